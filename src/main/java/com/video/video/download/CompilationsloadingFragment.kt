/*
 * Lists downloads still in progress, grouped by compilation, and ties each one to live task
 * callbacks. initView releases the view model's earlier listeners, reads every downloading row
 * from the downloader's database, registers a DownloadTaskListener per row with M3U8DownloaderPro,
 * keeps each listener in the view model's items and then publishes the rows as downloadingList.
 * observe hooks four observers to the list, edit mode, select-all flag and checked count. The
 * observers, click handlers and select/delete listeners all receive this fragment and share the
 * adapter's editMode and each row's isChecked flag.
 */
package com.video.video.download

import android.annotation.SuppressLint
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

import app.store.AppStore
import app.download.ui.DownloadTaskListener
import app.download.ui.DownloadingDeleteClickListener
import app.download.ui.DownloadingEditModeObserver
import app.download.ui.DownloadingListObserver
import app.download.ui.DownloadingRefreshObserver
import app.download.ui.DownloadingSelectAllClickListener
import app.download.ui.DownloadingSelectCountObserver

import jaygoo.library.m3u8downloader.M3U8DownloaderPro
import jaygoo.library.m3u8downloader.M3U8Library
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import jaygoo.library.m3u8downloader.db.M3U8dbManager
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo

import kotlinx.android.synthetic.main.fragment_download.*

class CompilationsloadingFragment : BaseVmFragment<AllDownloadViewModel>() {




    // Milliseconds of the last accepted refresh. It starts at zero, so the first check always
    // passes.
    var lastRefreshTime: Long = 0

    override fun viewModelClass() = AllDownloadViewModel::class.java


    @JvmField
    val adapter = DownloadingAdapter()

    // Filled outside this class. Each row's episode count is the number of entries equal to its
    // vod_id.
    @JvmField
    val vodIds = ArrayList<String>()

    // Becomes false only at the end of initView, which keeps setUserVisibleHint from checking
    // before the view is built.
    var initialized = true

    // Stamps the refresh time at most once every five minutes while tag 15 is set
    fun refreshIfExpired() {
        if (TextUtils.isEmpty(AppStore.instance.getAdTag(15))) return
        val now = System.currentTimeMillis()
        // 5 * 60 * 1000 = 300000 ms. A stamp at 2,000,000 blocks every call up to 2,300,000, and
        // the first call after that moves the stamp.
        if (now - lastRefreshTime - 5 * 60 * 1000 <= 0) return
        lastRefreshTime = now
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        // Uses the application object's view model, so the listeners and lists set up below live
        // in that shared instance.
        mViewModel = PlayApp.getInstance2().getDownloadViewModel()
        rv_list.run {
            layoutManager = LinearLayoutManager(this@CompilationsloadingFragment.context)
            adapter = this@CompilationsloadingFragment.adapter

        }
        // Runs before any new listener is registered, so items is released before this view adds
        // its own.
        mViewModel.releaseItems()
        // Reads every downloading row from the database on the calling thread. An empty table adds
        // no listeners and sets the count to 0.
        val list = M3U8dbManager.getInstance(M3U8Library.context).downingDao().all
        list.forEach { bean ->
            val task = DownloadPresenter.getTaskById(bean.taskId)
            // The listener is built from the row and the view model, then registered for the task
            // found by that row's taskId.
            val listener = DownloadTaskListener(bean, mViewModel)
            M3U8DownloaderPro.getInstance().addTaskListener(task, listener)
            mViewModel.items.add(listener)
        }
        // setValue publishes the rows directly, and LiveData requires this to happen on the main
        // thread.
        mViewModel.downloadingList.value = list
        // Matches the number of rows read, so three rows in the table give 3.
        mViewModel.downloadingCount = list.size
        // Called once the list has been published, with editMode true and checked false.
        mViewModel.toggleDownloadingSelectAll(true, false)
        adapter.setOnItemLongClickListener { adapter, view, position ->
            mViewModel.toggleDownloadingSelectAll(editMode = false, checked = false)
            true
        }
        val emptyView = layoutInflater.inflate(com.video.base.R.layout.base_empty_view, null, false)
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this@CompilationsloadingFragment.adapter.editMode) {
                // In edit mode the view model toggles the row by adapter position, so its
                // downloadingList must follow the adapter's order.
                mViewModel.toggleDownloadingItem(position)
                return@setOnItemClickListener
            }

            val bean = this@CompilationsloadingFragment.adapter.getItem(position) as M3u8DownloadingInfo
            // Opens AllDownloadActivity with index 1 rather than DEFAULT_INDEX.
            AllDownloadActivity.launch(mContext, bean.vod_id, 1)
        }
        tvSelect.setOnClickListener(DownloadingSelectAllClickListener(this))
        // 删除
        tvSelectCount.setOnClickListener(DownloadingDeleteClickListener(this))
        // Checked once here, and afterwards only when the fragment becomes visible.
        refreshIfExpired()
        initialized = false
    }





    override fun observe() {
        with(mViewModel) {
            // 下载列表
            downloadingList.observe(this@CompilationsloadingFragment, DownloadingListObserver(this@CompilationsloadingFragment))
            // 编辑模式
            editMode.observe(this@CompilationsloadingFragment, DownloadingRefreshObserver(this@CompilationsloadingFragment))
            // 全选/反选
            downloadingAllChecked.observe(this@CompilationsloadingFragment, DownloadingEditModeObserver(this@CompilationsloadingFragment))
            // 选中个数
            downloadingCheckedCount.observe(this@CompilationsloadingFragment, DownloadingSelectCountObserver(this@CompilationsloadingFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Skipped until initView has cleared initialized.
        if (isVisibleToUser && !initialized) {
            refreshIfExpired()
        }
    }


    // An inner class, so convert can count against the fragment's vodIds.
    inner class DownloadingAdapter : BaseQuickAdapter<M3u8DownloadingInfo, BaseViewHolder>(R.layout.item_compdownloading) {

        /**
         * Controls whether convert shows the check icons, and whether a tap selects a row or opens
         * it.
         */
        @JvmField
        var editMode = false

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: M3u8DownloadingInfo) {
            // 图片
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            // Rounds the corners by 8 px, since RoundedCorners works in pixels.
            Glide.with(holder.itemView)
                .load(item.taskPoster)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(imageView)
            // 文本
            holder.setText(R.id.tv_title, item.taskName.substringBefore(" "))

            Log.e("下载的影视id", item.vod_id.toString())
            when (item.taskState) {
                2 -> {
                    item.taskSize
                }
            }

            // Counts the entries in vodIds equal to the row's vod_id. With vodIds [x, x, x, y], a
            // row with vod_id x shows 共 3 集. A null vod_id skips the text.
            item.vod_id?.let {
            val vodIdcount = vodIds.count { vodIdtemp ->
                vodIdtemp == item.vod_id
            }
            holder.setText(R.id.tv_watch, "共 " + vodIdcount + " 集")
        }
        // 条目状态
        val ivChecked = holder.getView<ImageView>(R.id.iv_check)
            // Hidden with GONE outside edit mode. The selected state follows item.isChecked.
            ivChecked.visibility = if (editMode) View.VISIBLE else View.GONE
            ivChecked.isSelected = item.isChecked
    }
    }
}
