package kotlinx.android.synthetic.main.activity_feedback_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cn.torvolin.main.R

/* The views of layout activity_feedback_list, as the importing screens name them. */

val Activity.refreshLayout: SmartRefreshLayout
    get() = findViewById(R.id.refreshLayout)

val Activity.recycler: RecyclerView
    get() = findViewById(R.id.recycler)
