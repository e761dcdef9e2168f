package kotlinx.android.synthetic.main.activity_all_download

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.video.base.view.wiget.NoScrollViewPager
import com.video.video.R

/* The views of layout activity_all_download, as the importing screens name them. */

val Activity.ll_tl_down: View
    get() = findViewById(R.id.ll_tl_down)

val Activity.tab_vp: NoScrollViewPager
    get() = findViewById(R.id.tab_vp)

val Activity.tl_down: TabLayout
    get() = findViewById(R.id.tl_down)
