/*
 * Shows the full watch-history list with pull-to-refresh and load-more paging. The page counter is
 * advanced on load more and reset to 1 on refresh, and each change triggers getShortShortList.
 * Results come back through shortShortList to EllatiaListObserver2, which is registered in
 * observe(). The adapter groups rows by day, comparing each row's day with its neighbours in the
 * adapter's data.
 */
package cn.torvolin.main.page.ellatia

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ellatia.listener.EllatiaRecordItemClickListener
import app.ellatia.listener.EllatiaListObserver2
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.bean.ShortShortList
import com.video.base.ui.BaseVmActivity

class EllatiaRecordActivity : BaseVmActivity<MainViewModel>() {
    companion object {
        const val START_INDEX = 0
    }

    /**
     * Shared by the first request in initView and by both refresh callbacks; it holds the last
     * page requested.
     */
    @JvmField var page = START_INDEX + 1
    @JvmField val adapter = MyAdapter()

    override fun getLayoutId() = R.layout.activity_playletrecordlist

    override fun initView() {
        super.setHeadBackgroundColor(R.color.white)
        super.setHeadTitleColor(R.color.color_1a1a)
        super.setHeadTitle("短剧观看记录")
        super.setBackIsWhite(false)
        findViewById<SmartRefreshLayout>(R.id.srl_playletchild).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is advanced before the fetch. After the initial page 1, the first
                // load more asks for page 2, the next for page 3.
                page += 1
                mViewModel.getShortShortList(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)
                page = 1
                mViewModel.getShortShortList(page)
            }
        })
        findViewById<RecyclerView>(R.id.rv_playletchild).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_playletchild).adapter = adapter
        adapter.setOnItemClickListener(EllatiaRecordItemClickListener(this))
        // Initial request for page 1.
        mViewModel.getShortShortList(page)
    }

    override fun initData() {

    }

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun observe() {
        mViewModel.shortShortList.observe(this,EllatiaListObserver2(this))
    }

    override fun getLightMode()=true

    inner class MyAdapter ():BaseQuickAdapter<ShortShortList,BaseViewHolder>(R.layout.item_ellatia_recordlist){
        override fun convert(holder: BaseViewHolder, item: ShortShortList) {
            val mContext=this.mContext
            val mData=item
            mData.vod_pic?.let {
                if (it.isNotEmpty()){
                    Glide.with(mContext).load(it)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.getView<ImageView>(R.id.iv_record_img))
                }
            }
            // Day header is shown only where the day differs from the previous item
            holder.setText(R.id.tv_record_top,mData.day)
            // Worked example with days A, A, B: the header shows at rows 0 and 2 and is hidden at
            // row 1. The divider is hidden at row 0 and shows at rows 1 and 2.
            if (holder.layoutPosition == 0) {
                holder.setGone(R.id.tv_record_top, true)
            } else {
                // The neighbour is read by layoutPosition from this same adapter's data, so
                // grouping is correct only when entries with the same day are adjacent.
                if (mData.day == adapter.data[holder.layoutPosition - 1].day) {
                    holder.setGone(R.id.tv_record_top, false)
                } else {
                    holder.setGone(R.id.tv_record_top, true)
                }
            }
            // Bottom divider is shown only where the next item starts a new day
            if (holder.layoutPosition == adapter.data.size - 1) {
                holder.setGone(R.id.tv_record_bo, true)
            } else {
                if (mData.day == adapter.data[holder.layoutPosition + 1].day) {
                    holder.setGone(R.id.tv_record_bo, false)
                } else {
                    holder.setGone(R.id.tv_record_bo, true)
                }
            }


            holder.setText(R.id.iv_record_name,mData.vod_name)
            // Same "看至N集·remarks" text as the history row on the main short-play screen.
            holder.setText(R.id.iv_record_jj,"看至${mData.nid}集·${mData.vod_remarks}")
        }
    }
}
