/*
 * Shows the short-play screen: a row of tabs, a horizontal watch-history list and a no-network
 * panel. initView wires click listeners, requests the first page of tabs and reacts to the
 * "network" event from LiveEventBus. observe() then routes shortPlay, busy and shortShortList from
 * the shared MainViewModel to the listener classes that consume them. The busy flag is raised only
 * while shortPlay is still null, both at start-up and whenever the fragment becomes visible again.
 * The history row is re-fetched on every onResume.
 */
package cn.torvolin.main.page.ellatia

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ellatia.listener.EllatiaHistoryItemClickListener
import app.ellatia.listener.EllatiaListObserver
import app.ellatia.listener.EllatiaNetworkClickListener
import app.ellatia.listener.EllatiaRecordClickListener
import app.ellatia.listener.EllatiaSearchClickListener
import app.ellatia.listener.EllatiaTabsObserver
import app.ellatia.listener.EllatiaVisibleObserver
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.base.bean.ShortShortList
import com.video.base.ui.BaseVmFragment
import java.util.ArrayList

/**
 * Short-play page: tabs come from shortPlay, the horizontal history row from shortShortList, and
 * the busy flag is handled by EllatiaVisibleObserver; all three are wired in observe().
 */
class EllatiaFragment : BaseVmFragment<MainViewModel>() {
    companion object {
        /**
         * Paging starts from this base, so the first request uses page 1.
         */
        const val START_INDEX = 0
    }

    /**
     * Passed to getShortPlay by the initial request in initView.
     */
    @JvmField var page = START_INDEX + 1
    /**
     * Serves the horizontal history RecyclerView set up in initView.
     */
    @JvmField val adapter = MyAdapter()

    override fun getLayoutId() = R.layout.fragment_ellatia

    override fun initView() {
        requireView().findViewById<View>(R.id.rl_ellatia_ss)
            .setOnClickListener(EllatiaSearchClickListener(this))

        requireView().findViewById<View>(R.id.tv_ellatia_ckqb)
            .setOnClickListener(EllatiaRecordClickListener(this))

        // Busy is raised only when no tab data exists yet, so a view rebuilt over already loaded
        // data does not show the busy state again.
        if (mViewModel.shortPlay.value == null) mViewModel.busy.value = true
        requireView().findViewById<RecyclerView>(R.id.rv_ellatia_ls)
            .layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.rv_ellatia_ls).adapter = adapter
        adapter.setOnItemClickListener(EllatiaHistoryItemClickListener(this))

        // Show the no-network view only while nothing has been loaded yet
        LiveEventBus.get("network", Boolean::class.java).observe(viewLifecycleOwner, { r ->
            if (!r && mViewModel.shortPlay.value == null) {
                requireView().findViewById<View>(R.id.rl_no_network).visibility = View.VISIBLE
            } else {
                // Reached when the network is up, or when it is down but tabs have already loaded.
                // Either way the panel is hidden, and busy is raised only if nothing has loaded.
                if (mViewModel.shortPlay.value == null) mViewModel.busy.value = true
                requireView().findViewById<View>(R.id.rl_no_network).visibility = View.GONE
            }
        })

        requireView().findViewById<View>(R.id.rl_no_network)
            .setOnClickListener(EllatiaNetworkClickListener(this))

        // Requests page 1 with an empty second argument; the response arrives through shortPlay,
        // which is observed in observe().
        mViewModel.getShortPlay(page, "")
    }

    override fun observe() {
        // These observers are bound to the fragment's own lifecycle, while the network event in
        // initView uses viewLifecycleOwner.
        mViewModel.shortPlay.observe(this,EllatiaTabsObserver(mViewModel,this))

        mViewModel.busy.observe(this,EllatiaVisibleObserver(this))

        mViewModel.shortShortList.observe(this,EllatiaListObserver(this))
    }

    /**
     * Binds each history entry to an item_ellatia_record row.
     */
    inner class MyAdapter ():BaseQuickAdapter<ShortShortList,BaseViewHolder>(R.layout.item_ellatia_record){
        override fun convert(holder: BaseViewHolder, item: ShortShortList) {
            val mContext=this.mContext
            val mData=item
            // No Glide request is made when vod_pic is null or empty.
            mData.vod_pic?.let {
                if (it.isNotEmpty()){
                    Glide.with(mContext).load(it)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.getView<ImageView>(R.id.iv_record_img))
                }
            }

            holder.setText(R.id.iv_record_name,mData.vod_name)
            // For example, nid 3 and vod_remarks "完结" render as "看至3集·完结".
            holder.setText(R.id.iv_record_jj,"看至${mData.nid}集·${mData.vod_remarks}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show/hide navigation: becoming visible again while no tabs have loaded raises
        // busy once more.
        if (!hidden && mViewModel.shortPlay.value == null) {
            mViewModel.busy.value = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The history row always reloads page 1, so returning to this screen picks up entries
        // watched elsewhere.
        mViewModel.getShortShortList(1)
    }

    @JvmField val fragments = ArrayList<Fragment>()
    @JvmField val titles = ArrayList<String>()

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Styles tabs through a custom TextView. The view is created on the first callback for a tab,
     * copying tab.text, and later callbacks only restyle it. Selected tabs are 18sp bold white;
     * unselected tabs are 16sp normal in colors_60ffffff.
     */
    @JvmField val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                val tabCus = TextView(activity)
                tabCus.textSize = 18F
                tabCus.text = tab.text
                tabCus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tab.customView = tabCus
                tabCus.setTextColor(this@EllatiaFragment.resources.getColor(R.color.white))
            } else {
                // Any custom view that is not a TextView makes this cast throw ClassCastException.
                val tabCus = tab.customView as TextView?
                tabCus?.let {
                    it.textSize = 18F
                    it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    it.setTextColor(this@EllatiaFragment.resources.getColor(R.color.white))
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                val tabCus = TextView(activity)
                tabCus.textSize = 16F
                tabCus.setTextColor(this@EllatiaFragment.resources.getColor(R.color.colors_60ffffff))
                tabCus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tabCus.text = tab.text
                tab.customView = tabCus
            } else {
                val tabCus = tab.customView as TextView?
                tabCus?.let {
                    it.textSize = 16F
                    it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    it.setTextColor(this@EllatiaFragment.resources.getColor(R.color.colors_60ffffff))
                }
            }
        }

        // Reselecting a tab changes nothing, since its style is already the selected one.
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

    }
}
