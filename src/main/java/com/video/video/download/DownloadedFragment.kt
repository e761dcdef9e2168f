package com.video.video.download

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.video.base.bean.LocalItemBean
import com.video.base.ui.BaseVmFragment
import com.video.video.PlayApp
import com.video.video.R

import app.store.AppStore
import app.format.DateFormats
import app.download.ui.DownloadedDeleteClickListener
import app.download.ui.DownloadedEditModeObserver
import app.download.ui.DownloadedSearchObserver
import app.download.ui.DownloadedSelectAllClickListener
import app.download.ui.DownloadedSelectCountObserver

import com.blankj.utilcode.util.LogUtils

import java.io.File

import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo

import kotlinx.android.synthetic.main.fragment_download.*

class DownloadedFragment : BaseVmFragment<AllDownloadViewModel>() {


    var lastRefreshTime: Long = 0

    override fun viewModelClass() = AllDownloadViewModel::class.java



    @JvmField
    val adapter = DownloadedItemAdapter()

    // True until initView finishes, so visibility changes before the view is built skip the
    // refresh.
    var initialized = true

    // Stamps the refresh time at most once every five minutes while tag 15 is set
    fun refreshIfExpired() {
        if (TextUtils.isEmpty(AppStore.instance.getAdTag(15))) return
        val now = System.currentTimeMillis()
        // Window is 300000 ms and a difference of exactly 0 still returns. Stamped at 1000000, a
        // call at 1300001 stamps again.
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
        // The app-wide view model is shared with the other download fragments, including doneList
        // and its checked flags.
        mViewModel = PlayApp.getInstance2().getDownloadViewModel()
        rv_list.run {
            layoutManager = LinearLayoutManager(this@DownloadedFragment.context)
            adapter = this@DownloadedFragment.adapter

        }
        adapter.setOnItemLongClickListener { adapter, view, position ->
            // 全盘
            mViewModel.toggleDoneSelectAll(editMode = false, checked = false)
            // Consumes the long press so the item click does not also fire.
            true
        }
        val emptyView = layoutInflater.inflate(com.video.base.R.layout.base_empty_view, null, false)
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this@DownloadedFragment.adapter.editMode) {
                val viewModel = mViewModel
                // position indexes doneList directly, so the adapter rows must stay in doneList
                // order. A doneList with no value throws on !!.
                val itemBean = viewModel.doneList.value!![position]
                itemBean.isChecked = !itemBean.isChecked
                viewModel.updateDoneCheckedCount()
                return@setOnItemClickListener
            }
            val itemBean = adapter.getItem(position) as M3u8DoneInfo
            val path = M3U8Downloader.getInstance().getM3U8Path(itemBean.taskData)
            // Keeps the parent directory of the playlist file: "/x/y/index.m3u8" gives "/x/y". A
            // path with no separator makes lastIndexOf return -1 and substring throw.
            val localPath = path.substring(0, path.lastIndexOf(File.separator))
            startActivity(
                Intent().setClassName(mContext, "com.video.video.localvideo.LocalPlayerActivity").apply {

                    // The player receives the directory, not the playlist file.
                    putExtra(
                        "bean", LocalItemBean(itemBean.taskName, localPath)
                    )
                }
            )
        }
        tvSelect.setOnClickListener(DownloadedSelectAllClickListener(this))
        tvSelectCount.setOnClickListener(DownloadedDeleteClickListener(this))
        refreshIfExpired()
        initialized = false
    }

    override fun observe() {
        with(mViewModel) {
            doneList.observe(this@DownloadedFragment, DownloadedSearchObserver(this@DownloadedFragment))
            doneAllChecked.observe(this@DownloadedFragment, DownloadedEditModeObserver(this@DownloadedFragment))
            doneCheckedCount.observe(this@DownloadedFragment, DownloadedSelectCountObserver(this@DownloadedFragment))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 加载已下载
    override fun onResume() {
        super.onResume()
        LogUtils.d("onresume")
        mViewModel.loadDoneList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !initialized) {
            refreshIfExpired()
        }
    }

    // Nested rather than inner, so it reaches no fragment state; editMode has to be set from
    // outside.
    class DownloadedItemAdapter : BaseQuickAdapter<M3u8DoneInfo, BaseViewHolder>(R.layout.item_downloaded) {

        @JvmField
        var editMode = false

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: M3u8DoneInfo) {
            // 图片
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            Glide.with(holder.itemView)
                .load(item.taskPoster)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(imageView)
            // 文本
            holder.setText(R.id.tv_title, item.taskName)
            holder.setText(R.id.tv_watch, "${DateFormats.formatFileSize(item.fileSize)}")
            Log.e("视频内存",DateFormats.formatFileSize(item.fileSize))
            // 条目状态
            val ivChecked = holder.getView<ImageView>(R.id.iv_check)
            // editMode is read only at bind time, so a change shows after the rows are rebound.
            ivChecked.visibility = if (editMode) View.VISIBLE else View.GONE
            ivChecked.isSelected = item.isChecked
        }
    }
}
