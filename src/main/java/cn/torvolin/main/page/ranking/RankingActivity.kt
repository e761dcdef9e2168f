/*
 * Fragment for the ranking screen, built on the shared MainViewModel. initView wires the search
 * and record buttons. It also decides whether the no-network layout shows, based on the ad flag,
 * the vodTypes list and "network" events from LiveEventBus. Setting busy to true whenever the type
 * list is present but empty acts as a reload signal. RankingChangeObserver receives that signal,
 * and RankingTabObserver watches vodTypes, both registered in observe. onResume adds a banner to
 * ad_group for guest users only.
 */
package cn.torvolin.main.page.ranking

import app.ranking.RankingRecordClickListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import cn.torvolin.main.R
import app.ranking.RankingSearchClickListener
import cn.torvolin.main.page.main.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.base.bean.VodTypeBean
import com.video.base.ui.BaseVmFragment
import app.store.AppStore
import app.ads.AdManager
import app.ranking.RankingChangeObserver
import app.ranking.RankingNetworkClickListener
import app.ranking.RankingTabObserver

class RankingActivity : BaseVmFragment<MainViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_ranking
    }

    override fun initView() {
        val viewPager2: ViewPager2 = requireView().findViewById(R.id.view_pager2)
        // Start on the first page, since DEFAULT_INDEX is 0.
        viewPager2.setCurrentItem(DEFAULT_INDEX);

        var rl_rb_ss: RelativeLayout = requireView().findViewById(R.id.rl_rb_ss)
        rl_rb_ss.setOnClickListener(RankingSearchClickListener((this)))
        var iv_rb_ls: ImageView = requireView().findViewById(R.id.iv_rb_ls)
        iv_rb_ls.setOnClickListener(RankingRecordClickListener((this)));

        val vodTypes: List<VodTypeBean>? = mViewModel.vodTypes.value
        // A list that is non-null but empty sets busy to true; a null list leaves busy untouched.
        if(vodTypes!=null && vodTypes.isEmpty()){
            mViewModel.busy.value = true
        }
            // 没有网络显示无网络布局
            if (!AppStore.adEnabled) {
                val rl_no_network: RelativeLayout = requireView().findViewById(R.id.rl_no_network)
                val currentVodTypes: List<VodTypeBean>? = mViewModel.vodTypes.value
                // With ads disabled, the no-network layout is visible only for an empty, non-null
                // type list; with ads enabled, the else branch always hides it.
                if (currentVodTypes!=null && currentVodTypes.isEmpty()) {
                    rl_no_network.setVisibility(View.VISIBLE)
                } else {
                    rl_no_network.setVisibility(View.GONE)
                }
            } else {
                val rl_no_network  = requireView().findViewById<RelativeLayout>(R.id.rl_no_network)
                rl_no_network.setVisibility(View.GONE)
            }

        // The observer is tied to this fragment's lifecycle. Only a disconnect while the type list
        // is empty shows the layout and returns early. Every other case hides it: connected, a
        // non-empty list or a null list.
        LiveEventBus.get("network", Boolean::class.java).observe(
            this,
            Observer<Boolean> { isNetworkConnected: Boolean ->
                if (!isNetworkConnected) {
                    val vodTypes: List<VodTypeBean>? = mViewModel.vodTypes.value
                    if (vodTypes!=null && vodTypes.isEmpty()) {
                        val rl_no_network: RelativeLayout = requireView().findViewById(R.id.rl_no_network)
                        rl_no_network.setVisibility(View.VISIBLE)
                        return@Observer
                    }
                }
                getActivity()
                val rl_no_network: RelativeLayout = requireView().findViewById(R.id.rl_no_network)
                rl_no_network.setVisibility(View.GONE)
            })
        var rl_no_network: RelativeLayout = requireView().findViewById(R.id.rl_no_network)
        // Tapping the no-network layout hands control to RankingNetworkClickListener, which gets
        // this fragment.
        rl_no_network.setOnClickListener(RankingNetworkClickListener(this))

    }

    override fun observe() {
        // Both observers receive this fragment, so they can act on its views when vodTypes or busy
        // change.
        mViewModel.vodTypes.observe(this, RankingTabObserver(this))
        mViewModel.busy.observe(this, RankingChangeObserver(this))


    }



    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 当用户导航到RankingActivity时，onHiddenChanged会被调用，hidden参数会变为false
        if (!hidden) {
            // Runs the same empty-list check as initView, so returning to a screen that still has
            // no types raises busy again.
            val vodTypes: List<VodTypeBean>? = mViewModel.vodTypes.value
            if (vodTypes!=null && vodTypes.isEmpty()) {
                mViewModel.busy.value = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only guests get a banner, and nothing happens while the fragment has no activity; each
        // resume calls showBannerInView again.
        if(AppStore.isGuest()){
            val activity: FragmentActivity? = getActivity()
            if (activity != null) {
                val content2: FrameLayout = requireView().findViewById(R.id.ad_group)
                AdManager.showBannerInView(activity, "YOUR_RANKING_BANNER_PLACEMENT_ID", content2)
            }
        }

    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
