/*
 * Shows one user's home page. The target id arrives in the launching intent and is stored on the
 * view model. The view model loads the profile on every resume and publishes it through
 * userProfile to UserHomeInfoObserver. initView wires three things: a collapsing app bar that
 * toggles a compact info bar, a two-page pager whose fragments each receive the same user id, and
 * click listeners built around this activity. start() is the entry point, and it sends logged-out
 * callers to the login screen instead of opening this page.
 */
package cn.torvolin.main.page.main.user.user_home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.store.AppStore
import app.user.callbacks.FansClickListener
import app.user.callbacks.FollowClickListener
import app.user.callbacks.NoOpClickListener
import app.user.callbacks.ProfileEditClickListener
import app.user.callbacks.TabTitleConfigurator
import app.user.callbacks.UserHomeEditClickListener
import app.user.callbacks.UserHomeFollowClickListener
import app.user.callbacks.UserHomeInfoObserver
import app.user.callbacks.UserHomeTabListener
import app.user.callbacks.UserHomeUnfollowClickListener
import cn.torvolin.main.R
import cn.torvolin.main.page.collect.CollectFragment2
import cn.torvolin.main.page.login.LoginActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_user_home.*
import kotlin.math.abs

class UserHomeActivity : BaseVmActivity<UserHomeViewModel>() {
    private val layoutResId: Int = R.layout.activity_user_home
    private val lightMode: Boolean = true
    override fun getLayoutId(): Int = layoutResId
    override fun getLightMode() = lightMode

    private val tabSelectedListener: TabLayout.OnTabSelectedListener =
        UserHomeTabListener(this)

    override fun initView() {
        // A missing extra yields DEFAULT_VALUE, 0, which the view model then passes to
        // getPersonInfo just as it does for the logged-in user's own profile.
        mViewModel.userId = intent.getIntExtra("user_id", DEFAULT_VALUE)
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val floatVerticalOffset = abs(verticalOffset).toFloat()
                // This is float division, so a zero scroll range gives NaN or infinity instead of
                // throwing; the ratio is only logged.
                val percentage = floatVerticalOffset / appBarLayout!!.totalScrollRange
                Log.e("verticalOffset", verticalOffset.toString() + "==percentage==" + percentage)
                // The compact user info bar is shown only when the app bar is fully collapsed
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    // verticalOffset runs from 0 down to minus the scroll range. With a range of
                    // 300, only an offset of -300 shows the bar, while -299 hides it.
                    ll_user_info3.visibility = View.VISIBLE
                } else {
                    ll_user_info3.visibility = View.GONE
                }
            }
        })
        tab_layout.addOnTabSelectedListener(tabSelectedListener)
        val titles: Array<String> = arrayOf("动态", "收藏")
        view_pager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Position 0 gets MyCommentFragment and every other position gets CollectFragment2.
            // Each fragment reads userId when the pager creates it, not when the adapter is built.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MyCommentFragment().apply {
                        arguments = Bundle().apply {
                            putInt("user_id", mViewModel.userId)
                        }
                    }

                    else -> CollectFragment2().apply {
                        arguments = Bundle().apply {
                            putInt("user_id", mViewModel.userId)
                        }
                    }

                }
            }
        }
        // This runs after the adapter is set because attach throws when the pager has no adapter.
        // TabTitleConfigurator gets the same titles array that sizes the pager.
        TabLayoutMediator(tab_layout, view_pager2, TabTitleConfigurator(titles)).attach()
        ll_zan.setOnClickListener(NoOpClickListener.instance)
        ll_fenshi.setOnClickListener(FansClickListener(this))
        ll_guanzhu.setOnClickListener(FollowClickListener(this))
        tv_user_sign.setOnClickListener(ProfileEditClickListener(this))
        edit_info.setOnClickListener(UserHomeEditClickListener(this))
        add_gz.setOnClickListener(UserHomeFollowClickListener(this))
        del_gz.setOnClickListener(UserHomeUnfollowClickListener(this))
    }

    fun ivBackClick(v: View) {
        onBackPressed()
    }

    override fun initData() {

    }

    override fun observe() {
        super.observe()
        mViewModel.userProfile.observe(this, UserHomeInfoObserver(this))
    }

    override fun onActionClick() {
        super.onActionClick()

    }

    override fun viewModelClass(): Class<UserHomeViewModel> {
        return UserHomeViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the page whenever it returns to the foreground, such as after
        // coming back from the profile editor.
        mViewModel.loadUserProfile()
    }

    companion object {
        fun start(context: Context, usrId: Int) {

            // A logged-out caller is sent to LoginActivity, no home page opens, and the id is
            // dropped.
            if (!AppStore.instance.isLoggedIn()) {
                LoginActivity.start(context, 0)
                return
            }
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("user_id", usrId)
            context.startActivity(intent)
        }

        private const val DEFAULT_VALUE: Int = 0
    }

}
