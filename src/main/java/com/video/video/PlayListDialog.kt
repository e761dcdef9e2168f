/*
 * Shows a 270dp-wide, full-height episode list dialog pinned to the top right that highlights the
 * episode at currentIndex. The constructor stores the index, the list and the selection listener,
 * inflates the layout and clamps the index into the list. onCreate sizes the window, fills
 * displayList with a reversed copy of playList and attaches the lazily built adapter. The adapter
 * marks rows by comparing each item's nid with the current episode's nid, and its click listener
 * receives both this dialog and the adapter.
 */
package com.video.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import app.player.callbacks.PlayListItemClickListener
import app.player.callbacks.PlayListSortClickListener
import app.player.callbacks.SourceSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.VodBean
import app.util.CacheUtils

class PlayListDialog : Dialog {

    var currentIndex: Int
    val playList: List<VodBean.UrlBean>
    var displayList = ArrayList<VodBean.UrlBean>()
    val listener: SourceSelectListener
    var pending: Boolean = false

    constructor(context: Context, currentIndex: Int, playList: List<VodBean.UrlBean>, mListener: SourceSelectListener) : super(
        context,
        R.style.PlayListDialogStyle
    ) {
        this.currentIndex = currentIndex
        this.playList = playList
        this.listener = mListener
        setContentView(R.layout.dialog_play_list)
        // Only an index past the end is clamped, to the last entry: index 7 with 5 episodes
        // becomes 4.
        if (playList.isNotEmpty()) {
            if (this.currentIndex >= playList.size) {
                this.currentIndex = playList.size - 1
            }
            playList[this.currentIndex].name!!.length
        }
    }

    val adapter: SelectionAdapter by lazy {
        SelectionAdapter(playList).apply {
            setOnItemClickListener(PlayListItemClickListener(this@PlayListDialog, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val lp = window!!.attributes
        lp.width = SizeUtils.dp2px(270f)
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.RIGHT or Gravity.TOP
        window.attributes = lp

        findViewById<RecyclerView>(R.id.rvSelectWorks).apply {
            layoutManager = LinearLayoutManager(this@PlayListDialog.context)
            // 为RecyclerView设置adapter
            displayList.clear()
            displayList.addAll(playList)
            displayList.reverse()
            adapter = this@PlayListDialog.adapter
        }
        findViewById<ImageView>(R.id.tv_px).setOnClickListener(PlayListSortClickListener(this))
    }

    inner class SelectionAdapter(data: List<VodBean.UrlBean>) :
        BaseQuickAdapter<VodBean.UrlBean, BaseViewHolder>(R.layout.item_dialog_play_list, data) {
        override fun convert(helper: BaseViewHolder, item: VodBean.UrlBean) {
            // Matching by nid rather than by position keeps the highlight on the current episode
            // whatever order the rows are in. playList[currentIndex] is read for every row, so the
            // list must hold that index.
            if (item.nid == playList[currentIndex].nid) {
                helper.setTextColor(R.id.tv, CacheUtils.getColor(R.color.main))
                helper.setGone(R.id.iv_bflb_tag, true)
            } else {
                helper.setTextColor(R.id.tv, CacheUtils.getColor(R.color.white))
                helper.setGone(R.id.iv_bflb_tag, false)
            }
            // Strips the episode markers, so "第12集" shows as "12"; a null name passes null
            // through.
            helper.setText(R.id.tv, item.name?.replace("第","")?.replace("集",""))

        }
    }

}
