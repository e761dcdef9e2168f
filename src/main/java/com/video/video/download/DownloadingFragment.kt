/*
 * Lists unfinished m3u8 download tasks in a RecyclerView. The view model comes from PlayApp, and
 * its list, edit-mode, checked-all and checked-count LiveData each go to an observer class built
 * with this fragment. A tap toggles the item's selection in edit mode; otherwise it starts the
 * task through M3U8DownloaderPro and keeps the DownloadTaskListener in the view model's items.
 * refreshIfStale runs once from initView and again whenever the fragment becomes visible after
 * that.
 */
package com.video.video.download

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.ui.BaseVmFragment
import com.video.video.PlayApp
import com.video.video.R

import app.download.ui.DownloadClickListener
import app.download.ui.DownloadObserver
import app.download.ui.DownloadTaskListener
import app.download.ui.DownloadingDeleteClickListenerNoSelect
import app.download.ui.DownloadingEditModeObserverAlt
import app.download.ui.DownloadingSearchObserver
import app.download.ui.DownloadingSelectCountObserverAlt

import app.store.AppStore

import jaygoo.library.m3u8downloader.M3U8DownloaderPro
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo

import kotlinx.android.synthetic.main.fragment_download.*

class DownloadingFragment : BaseVmFragment<AllDownloadViewModel>() {

    @JvmField
    var adapter = DownloadAdapter()
    // Epoch milliseconds of the last recorded refresh; it stays 0 until refreshIfStale first
    // passes its checks, so that first pass always records.
    var lastRefreshTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }

    override fun initView() {
        // Uses the view model held by PlayApp, so the list and listener store read in the click
        // handler belong to that object.
        mViewModel = PlayApp.getInstance2().getDownloadViewModel()

        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = adapter
        // Returning true consumes the long press, so the item click handler does not also run for
        // it.
        adapter.setOnItemLongClickListener { _, _, _ ->
            mViewModel.toggleDownloadingSelectAll(false, false)
            true
        }
        val view = layoutInflater.inflate(com.video.base.R.layout.base_empty_view, null, false)
        adapter.setEmptyView(view)
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.isEditMode) {
                mViewModel.toggleDownloadingItem(position)
            } else {
                // 开始下载所点的任务，并保存其监听器
                val model = mViewModel
                // The !! throws if downloadingList has no value, and the cast requires every
                // element to be an M3u8DownloadingInfo.
                val info = model.downloadingList.value!![position] as M3u8DownloadingInfo
                val listener = DownloadTaskListener(info, model)
                M3U8DownloaderPro.getInstance().download(info, listener)
                // The listener is added to the view model's items, so a reference to it is kept
                // after this handler returns.
                model.items.add(listener)
            }
        }
        tvSelect.setOnClickListener(DownloadClickListener(this))
        tvSelectCount.setOnClickListener(DownloadingDeleteClickListenerNoSelect(this))
        refreshIfStale()
        isFirstLaunch = false
    }

    override fun viewModelClass(): Class<AllDownloadViewModel> = AllDownloadViewModel::class.java

    override fun observe() {
        mViewModel.downloadingList.observe(this, DownloadingSearchObserver(this))
        mViewModel.editMode.observe(this, DownloadObserver(this))
        mViewModel.downloadingAllChecked.observe(this, DownloadingEditModeObserverAlt(this))
        mViewModel.downloadingCheckedCount.observe(this, DownloadingSelectCountObserverAlt(this))
    }

    // True until initView finishes; it keeps setUserVisibleHint from calling refreshIfStale before
    // the view is set up.
    var isFirstLaunch = true

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !isFirstLaunch) {
            refreshIfStale()
        }
    }

    /** 取值非空且距上次记录超过 5 分钟时更新记录时间 */
    fun refreshIfStale() {
        // A null or empty tag from AppStore ends the call without touching lastRefreshTime.
        val tag = AppStore.instance.getAdTag(15)
        if (TextUtils.isEmpty(tag)) return
        val now = System.currentTimeMillis()
        // More than five minutes must have passed: with lastRefreshTime 1,000,000 and now
        // 1,300,001 the result is 1, so the time is recorded; at exactly 1,300,000 it is 0 and
        // nothing changes.
        if (now - lastRefreshTime - 5 * 60 * 1000 > 0) {
            lastRefreshTime = now
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DownloadAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_downloading) {
        @JvmField
        var isEditMode = false
        override fun convert(
            holder: BaseViewHolder,
            item: Any
        ) {
            val data = item as M3u8DownloadingInfo
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            Glide.with(holder.itemView)
                .load(data.taskPoster)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(imageView)
            holder.setText(R.id.tv_title, data.taskName)

            Log.e("下载的影视id", data.vod_id.toString())
            val imageView3 = holder.getView<ImageView>(R.id.iv_xztype)
            // taskState picks the status text: -1 queued, 0 connecting, 1 preparing, 2 downloading
            // with taskSize as a percent, 3 done, 4 error, 5 paused, 6 out of space, anything else
            // blank. Only states 2 and 5 set iv_xztype's selected state.
            when (data.taskState) {
                -1 -> holder.setText(R.id.tv_watch, "排队中")
                0 -> holder.setText(R.id.tv_watch, "连接中")
                1 -> holder.setText(R.id.tv_watch, "准备中")
                2 -> {
                    holder.setText(
                        R.id.tv_watch,
                        "下载中：" + data.taskSize.toString() + "%"
                    )
                    Log.e("下载中", "下载中")
                    //下载中
                    imageView3.setSelected(true)
                }
                3 -> holder.setText(R.id.tv_watch, "下载完成")
                4 -> holder.setText(R.id.tv_watch, "下载出错")
                5 -> {
                    //下载暂停
                    Log.e("下载暂停", "下载暂停")
                    imageView3.setSelected(false)
                    holder.setText(R.id.tv_watch, "下载暂停")
                }
                6 -> holder.setText(R.id.tv_watch, "空间不足")
                else -> holder.setText(R.id.tv_watch, "")
            }
            // The bar takes taskSize, the same number state 2 shows as a percentage.
            holder.setProgress(R.id.pb_download, data.taskSize)


            val checkBox = holder.getView<ImageView>(R.id.iv_check)
            // The check icon shows only in edit mode, and its selected state mirrors the item's
            // isChecked.
            checkBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
            checkBox.isSelected = data.isChecked
        }
    }
}
