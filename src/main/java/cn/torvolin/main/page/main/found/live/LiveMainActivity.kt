/*
 * Shows a tabbed screen of live categories. initData asks LiveMainViewModel for the tab list, and
 * observe passes each list it publishes to fillTab. fillTab turns every LiveTabBean into a title
 * and a LiveMainFragment built from its content string, then binds them to the ViewPager and
 * TabLayout.
 */
package cn.torvolin.main.page.main.found.live

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.torvolin.main.R
import com.google.android.material.tabs.TabLayout
import com.video.base.bean.LiveTabBean
import com.video.base.ui.AbsFragment
import com.video.base.ui.BaseVmActivity
import com.video.base.view.wiget.CommonTabAdapter

class LiveMainActivity : BaseVmActivity<LiveMainViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_main
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

    }

    /**
     * mList and mTitle are index-aligned: fragment i shows under title i, and both are handed to
     * CommonTabAdapter together.
     */
    var mList = mutableListOf<AbsFragment>()
    var mTitle = mutableListOf<String>()
    override fun initData() {
        mViewModel.getLiveTabs()
    }


    fun fillTab(tablist: List<LiveTabBean>) {
        for (bean in tablist) {
            mTitle.add(bean.type_name)
            mList.add(LiveMainFragment.newInstance(bean.content))
        }
        val adapter = CommonTabAdapter(
            supportFragmentManager,
            mList,
            mTitle.toTypedArray()
        )
        findViewById<ViewPager>(R.id.viewpager).setAdapter(adapter)
        // Ties the tab strip to the pager, so tapping a tab switches pages and swiping moves the
        // selected tab.
        findViewById<TabLayout>(R.id.tablayout).setupWithViewPager(findViewById(R.id.viewpager))

    }

    override fun observe() {
        super.observe()
        mViewModel.tabBean.observe(this, Observer {
            fillTab(it)
        })
    }

    override fun viewModelClass(): Class<LiveMainViewModel> {
        return LiveMainViewModel::class.java
    }

}
