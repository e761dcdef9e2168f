/*
 * Shows the episodes of one play source as a three-column grid and turns a parsed episode URL into
 * an m3u8 download task. initView wires the buttons and grid, then pushes the current play-from
 * index into sourceLive. observe attaches the detail and source observers to the shared
 * PlayerViewModel. When parsing ends, callback either shows a "no quota" dialog, or asks for
 * confirmation and then queues the download. After that it marks the episode checked, launches the
 * count task and lowers the local download count.
 */
package com.video.video

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.video.base.bean.VodBean
import com.video.base.ui.AbsDialogFragment
import com.video.base.ui.BaseVmFragment
import com.video.base.ui.ComfirmDialogFragment
import com.video.video.download.GridItemDecoration
import com.video.video.download.SquareViewBinder
import app.download.ui.MenuItem
import app.store.AppStore
import app.video.source.ParserCallback
import app.video.source.PlayUrlParser
import app.player.callbacks.ConfirmDownloadDialog
import app.player.callbacks.DownloadActivityClickListener
import app.player.callbacks.DownloadSelectClickListener
import app.player.callbacks.DownloadVodObserver
import app.player.callbacks.IgnoreErrorLambda
import app.player.callbacks.ShowSourceDialogClickListener
import app.player.callbacks.SourceSelectedObserver
import app.player.callbacks.VodDownloadTimesTask
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import java.util.TreeSet

class DownloadSelectFragment : BaseVmFragment<PlayerViewModel>() {
    lateinit var mSourceBean: VodBean.PlayFromBean
    /**
     * Released in onDestroy, not in onDestroyView, so it outlives a recreated view.
     */
    var downloadPresenter: PlayUrlParser? = null
    @JvmField var mId: String? = null
    private var selectedUrl: String? = null
    var isBusy = false
    /**
     * The adapter is given this list itself, not a copy, so setting checked on an element shows
     * after notifyDataSetChanged.
     */
    val selectableItems = mutableListOf<MenuItem>()

    var adapter = MultiTypeAdapter()
    override fun getLayoutId(): Int {
        return R.layout.fragment_download_selected
    }

    override fun viewModelClass(): Class<PlayerViewModel> {
        return PlayerViewModel::class.java
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_source).setOnClickListener(ShowSourceDialogClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_watch).setOnClickListener(DownloadActivityClickListener(this))
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(DownloadSelectClickListener(this))
        // Three columns, with rows laid out vertically.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rv_downloadlist).addItemDecoration(
                GridItemDecoration(activity, R.drawable.grid_item_decor))

        requireView().findViewById<RecyclerView>(R.id.rv_downloadlist).setLayoutManager(layoutManager)
        adapter.register(MenuItem::class.java, SquareViewBinder(TreeSet()))
        val items = ArrayList<MenuItem>()
        items.addAll(selectableItems)
        adapter.items = selectableItems
        requireView().findViewById<RecyclerView>(R.id.rv_downloadlist).adapter = adapter
        // Setting sourceLive notifies its observers, including the SourceSelectedObserver from
        // observe. Even if observe runs later, LiveData delivers this latest value once that
        // observer is active.
        mViewModel.sourceLive!!.value = mViewModel.playFromIndexLive!!.value
    }

    override fun observe() {
        mViewModel.run {
            // Inside run, this is mViewModel, so SourceSelectedObserver receives both the view
            // model and the fragment.
            vodDetailLive!!.observe(this@DownloadSelectFragment, DownloadVodObserver(this@DownloadSelectFragment))
            sourceLive!!.observe(this@DownloadSelectFragment, SourceSelectedObserver(this, this@DownloadSelectFragment))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadPresenter?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val callback = object : ParserCallback {
        override fun onUrlParsed(url: String, playIndex: Int) {
            // Cleared on both the success and error paths of parsing.
            isBusy = false
            // Only when both download_times and ad_times are 0 does the flow stop here with a
            // dialog. If either is nonzero, the confirmation below is shown.
            if (AppStore.appConfig!!.download_times == 0 && AppStore.appConfig!!.ad_times == 0
            ) {
                val dialogFragment = ComfirmDialogFragment("明天再下", "取消", "下载次数与观看激励视频次数均为0")
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(childFragmentManager, ComfirmDialogFragment::class.java.simpleName)
                }
                dialogFragment.setOnActionListener(object : AbsDialogFragment.OnActionListener {
                    override fun onAction(action: Int, data: Any?, extra: Any?) {
                        when (action) {
                            R.id.tv_enter -> {
                            }
                        }
                    }
                })
                return
            }
            // The host activity must be a BamaPlayerActivity, or this cast throws.
            val confirmDownloadDialog = ConfirmDownloadDialog(
                    activity as BamaPlayerActivity, activity!!, object : ConfirmDownloadDialog.DownloadConfirmListener {
                override fun enter() {
                    val title = mSourceBean.player_info?.des
                    Toast.makeText(activity, "开始缓存", Toast.LENGTH_SHORT).show()
                    // The task title joins vod_name and the episode name with a tab. The key
                    // combines vod_id and playIndex. The urls!! and index throw if urls is null or
                    // too short.
                    DownloadPresenter.addM3u8Task(
                            mContext, url,
                            "${mViewModel?.vodDetailLive?.value?.vod_name} \t ${mSourceBean.urls!![playIndex].name}",
                            mViewModel?.vodDetailLive?.value?.vod_pic,
                            DownloadPresenter.createKey(mViewModel?.vodDetailLive?.value?.vod_id, playIndex),
                            mViewModel?.vodId,
                            mSourceBean.player_info?.headers,
                            mSourceBean.player_info?.issethead)
                    // The index is checked because the grid list may be shorter than the source's
                    // URL list.
                    if (playIndex < selectableItems.size) {
                        selectableItems[playIndex].checked = true
                        adapter.notifyDataSetChanged()
                    }
                    // Errors from VodDownloadTimesTask are passed to IgnoreErrorLambda. The local
                    // download_times is lowered right away without waiting for the task, so 3
                    // becomes 2.
                    mViewModel?.launch(VodDownloadTimesTask(null), IgnoreErrorLambda)
                    AppStore.appConfig!!
                            .download_times = AppStore.appConfig!!.download_times - 1
                }
            })
            confirmDownloadDialog.show()
        }

        override fun onError() {
            isBusy = false
            // Tells the user there is no downloadable resource and to switch to another play
            // source.
            Toast.makeText(activity, "无可下载资源，请切换播放源下载", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
