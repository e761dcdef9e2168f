package kotlinx.android.synthetic.main.activity_novel_rank

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import cn.torvolin.main.R

/* The views of layout activity_novel_rank, as the importing screens name them. */

val Activity.tab: TabLayout
    get() = findViewById(R.id.tab)

val Activity.view_page: ViewPager
    get() = findViewById(R.id.view_page)
