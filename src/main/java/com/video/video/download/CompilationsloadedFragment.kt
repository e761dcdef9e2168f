/*
 * Lists finished downloads grouped by compilation, showing each M3u8DoneInfo row with its poster,
 * a shortened title and an episode count taken from vodIds. initView takes the view model from the
 * application object, wires the list and its click handlers, and passes select-all and delete taps
 * to listener objects that receive this fragment. observe subscribes those observers to the done
 * list, the select-all flag and the checked count. The handlers and observers share the adapter's
 * editMode and each item's isChecked flag, and onResume reloads the done list every time the
 * fragment comes back.
 */
package com.video.video.download

import android.annotation.SuppressLint
import android.text.TextUtils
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
import app.download.ui.CompilationsDeleteClickListener
import app.download.ui.CompilationsDoneListObserver
import app.download.ui.CompilationsEditModeObserver
import app.download.ui.CompilationsSelectCountObserver
import app.download.ui.AllDownloadSelectAllClickListener

import com.blankj.utilcode.util.LogUtils

import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo

import kotlinx.android.synthetic.main.fragment_download.*

class CompilationsloadedFragment : BaseVmFragment<AllDownloadViewModel>() {


    // Wall-clock milliseconds of the last accepted refresh. It starts at zero, so the first check
    // against the real clock always passes.
    var lastRefreshTime: Long = 0

    override fun viewModelClass() = AllDownloadViewModel::class.java


    @JvmField
    val adapter = DownloadedAdapter()

    // Filled outside this class. convert counts how many entries equal a row's vod_id.
    @JvmField
    val vodIds = ArrayList<String>()

    // Stays true until initView has finished. setUserVisibleHint checks it, so the refresh check
    // cannot run before the view exists.
    var initialized = true

    // Stamps the refresh time at most once every five minutes while tag 15 is set
    fun refreshIfExpired() {
        // TextUtils.isEmpty treats null and "" alike, so a missing tag 15 also skips the stamp.
        if (TextUtils.isEmpty(AppStore.instance.getAdTag(15))) return
        val now = System.currentTimeMillis()
        // 5 * 60 * 1000 = 300000 ms. With the last stamp at 1,000,000 and now at 1,250,000 the
        // result is -50000, so the method returns. At 1,300,001 the result is 1 and the stamp
        // moves forward.
        if (now - lastRefreshTime - 5 * 60 * 1000 <= 0) return
        lastRefreshTime = now
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Overwrites mViewModel with the instance held by the application object, so all state
        // read and written below lives there.
        mViewModel = PlayApp.getInstance2().getDownloadViewModel()
        rv_list.run {
            layoutManager = LinearLayoutManager(this@CompilationsloadedFragment.context)
            adapter = this@CompilationsloadedFragment.adapter

        }
        // A long press on any row calls toggleDoneSelectAll with both flags false, whatever the
        // position. Returning true consumes the press.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            // 全盘
            mViewModel.toggleDoneSelectAll(editMode = false, checked = false)
            true
        }
        // Inflated with no parent. BaseQuickAdapter shows it while its data list is empty.
        val emptyView = layoutInflater.inflate(com.video.base.R.layout.base_empty_view, null, false)
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this@CompilationsloadedFragment.adapter.editMode) {
                val bean = adapter.getItem(position) as M3u8DoneInfo
                // The tapped row's flag is read once, before the loop, so every doneList entry
                // with the same vod_id gets the same new value. For example, tapping an unchecked
                // row whose vod_id appears three times checks all three.
                val checked = bean.isChecked
                val vodId = bean.vod_id
                with(mViewModel) {
                    // The non-null assertion throws if doneList has no value yet when a row is
                    // tapped in edit mode.
                    doneList.value!!.forEach {
                        if (vodId == it.vod_id) it.isChecked = !checked
                    }
                    // Called after the loop so the count is taken from the updated flags.
                    updateDoneCheckedCount()
                }

                return@setOnItemClickListener
            }

            val bean = adapter.getItem(position) as M3u8DoneInfo
            // Outside edit mode the tap opens AllDownloadActivity for that vod_id at
            // DEFAULT_INDEX, which is 0.
            AllDownloadActivity.launch(mContext, bean.vod_id, DEFAULT_INDEX)
        }
        tvSelect.setOnClickListener(AllDownloadSelectAllClickListener(this))
        tvSelectCount.setOnClickListener(CompilationsDeleteClickListener(this))
        // The check runs once here, and after that only from setUserVisibleHint. Clearing
        // initialized on the next line is what lets those later calls through.
        refreshIfExpired()
        initialized = false
    }

    override fun observe() {
        with(mViewModel) {

            // This fragment is the lifecycle owner, so each observer gets updates only while the
            // fragment is at least started.
            doneList.observe(this@CompilationsloadedFragment, CompilationsDoneListObserver(this@CompilationsloadedFragment))
            doneAllChecked.observe(this@CompilationsloadedFragment, CompilationsEditModeObserver(this@CompilationsloadedFragment))
            doneCheckedCount.observe(this@CompilationsloadedFragment, CompilationsSelectCountObserver(this@CompilationsloadedFragment))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // 加载已下载
    override fun onResume() {
        super.onResume()
        LogUtils.d("onresume")
        // Runs on every resume, not just the first one.
        mViewModel.loadDoneList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes that arrive before initView finishes are ignored, because initialized
        // is still true then.
        if (isVisibleToUser && !initialized) {
            refreshIfExpired()
        }
    }


    // An inner class, so convert can read the fragment's vodIds.
    inner class DownloadedAdapter : BaseQuickAdapter<M3u8DoneInfo, BaseViewHolder>(R.layout.item_compdownloaded) {

        /**
         * Read by convert to show the check icons, and by the item click handler to choose between
         * selecting a row and opening it.
         */
        @JvmField
        var editMode = false

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: M3u8DoneInfo) {
            // 图片
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            // RoundedCorners takes a radius in pixels, so the corners are 8 px on every screen
            // density.
            Glide.with(holder.itemView)
                .load(item.taskPoster)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(imageView)
            // 文本
            holder.setText(R.id.tv_title, item.taskName.substringBefore(" "))


            // The title above uses substringBefore, so "Movie Ep01" shows as "Movie", and a name
            // with no space is shown whole. Here, vodIds [a, b, a] and vod_id a give 共 2 集. A null
            // vod_id leaves tv_watch untouched.
            item.vod_id?.let { vodid ->
                val vodIdcount = vodIds.count { vodIdtemp ->
                    vodIdtemp == vodid
                }
                holder.setText(R.id.tv_watch, "共 " + vodIdcount + " 集")
            }

            // 条目状态
            val ivChecked = holder.getView<ImageView>(R.id.iv_check)
            // GONE rather than INVISIBLE, so the icon takes no space outside edit mode. isSelected
            // then mirrors item.isChecked.
            ivChecked.visibility = if (editMode) View.VISIBLE else View.GONE
            ivChecked.isSelected = item.isChecked
        }
    }
}
