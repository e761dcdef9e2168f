package kotlinx.android.synthetic.main.activity_novel_main

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cn.torvolin.main.R

/* The views of layout activity_novel_main, as the importing screens name them. */

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refreshLayout)

val Fragment.recycler: RecyclerView
    get() = requireView().findViewById(R.id.recycler)
