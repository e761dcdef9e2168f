/*
 * Shows the player's episode list as a fragment whose rows mark the episode being played. initView
 * sets the header title and wires the close and watch buttons, each with a listener built on this
 * fragment. observe registers an observer on vodDetailLive. On each playerVisibleLive change, it
 * rebuilds a reversed copy of the view model's play list and gives the adapter either that copy or
 * the original, depending on reversed. Rows are highlighted by episode nid, so the mark stays
 * right in either order.
 */
package com.video.video

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.VodBean
import com.video.base.ui.BaseVmFragment
import app.util.CacheUtils
import app.player.callbacks.EpisodeClickListener
import app.player.callbacks.PlayListDismissClickListener
import app.player.callbacks.ToggleWatchClickListener
import app.player.callbacks.VideoListObserver
import java.util.Collections

class PlayListFragment : BaseVmFragment<PlayerViewModel>() {
    override fun viewModelClass() = PlayerViewModel::class.java
    @JvmField
    var reversedList: ArrayList<VodBean.UrlBean> = arrayListOf()
    @JvmField
    var reversed = false
    @JvmField
    var spanCount = 2

    override fun getLayoutId() = R.layout.fragment_play_list

    val adapter: SelectionAdapter by lazy {
        SelectionAdapter().apply {
            setOnItemClickListener(EpisodeClickListener(this@PlayListFragment, this))
        }
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_source).text = "选集"
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(PlayListDismissClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_watch).setOnClickListener(ToggleWatchClickListener(this))
    }

    override fun observe() {
        val viewModel = mViewModel
        viewModel.vodDetailLive!!.observe(this, VideoListObserver(this))
        // Reads mPlayList[playIndex] first, so the play list must hold that index whenever
        // visibility changes. The reversed copy is rebuilt on every change, so it matches the
        // current mPlayList before either list is shown.
        viewModel.playerVisibleLive!!.observe(this, object : Observer<Boolean?> {
            override fun onChanged(show: Boolean?) {
                show as Boolean?
                adapter.selectedId = mViewModel.mPlayList[mViewModel.playIndex].nid
                reversedList.run {
                    clear()
                    addAll(mViewModel.mPlayList)
                    Collections.reverse(this)
                }
                if (reversed)    {
                    adapter.setNewData(reversedList)
                } else {
                    adapter.setNewData(mViewModel.mPlayList)
                }
            }
        })
    }

    inner class SelectionAdapter : BaseQuickAdapter<VodBean.UrlBean, BaseViewHolder>(R.layout.item_play_list) {
        @JvmField
        var selectedId: Int = 0

        /**
         * Selected rows get the main color on bg_video_source and the others get black on
         * bg_video_source2. The name must be non-null because of !!, and it loses its "第" and "集"
         * markers.
         */
        override fun convert(helper: BaseViewHolder, item: VodBean.UrlBean) {
            val itemId = helper.layoutPosition
            if (item.nid == selectedId) {
                helper.setTextColor(R.id.tv, CacheUtils.getColor(R.color.main))
                helper.setBackgroundRes(R.id.tv, R.drawable.bg_video_source)
            } else {
                helper.setTextColor(R.id.tv, CacheUtils.getColor(R.color.black))
                helper.setBackgroundRes(R.id.tv, R.drawable.bg_video_source2)
            }
            helper.setText(R.id.tv, item.name!!.replace("第","").replace("集",""))

        }
    }
    companion object {
        const val defaultIndex = 0
    }
}
