/*
 * Getters look up the layout's views by id on every read, so each must be read after the layout is
 * set.
 */
package kotlinx.android.synthetic.main.activity_user_home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.torvolin.main.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/* The views of layout activity_user_home, as UserHomeActivity names them. */

val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)
/**
 * The ll_ getters are typed as plain View, so only View members such as click listeners are
 * reachable without a cast.
 */
val Activity.ll_user_info3: View get() = findViewById(R.id.ll_user_info3)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
/**
 * This is a ViewPager2, not a ViewPager: it takes a RecyclerView.Adapter, not a
 * FragmentPagerAdapter such as CommonTabAdapter.
 */
val Activity.view_pager2: ViewPager2 get() = findViewById(R.id.view_pager2)
val Activity.ll_zan: View get() = findViewById(R.id.ll_zan)
val Activity.ll_fenshi: View get() = findViewById(R.id.ll_fenshi)
val Activity.ll_guanzhu: View get() = findViewById(R.id.ll_guanzhu)
val Activity.tv_user_sign: TextView get() = findViewById(R.id.tv_user_sign)
val Activity.edit_info: TextView get() = findViewById(R.id.edit_info)
val Activity.add_gz: ImageView get() = findViewById(R.id.add_gz)
val Activity.del_gz: ImageView get() = findViewById(R.id.del_gz)
