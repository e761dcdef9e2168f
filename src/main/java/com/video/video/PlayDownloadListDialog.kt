/*
 * Shows a dialog pinned to the top right at full height that lists cached episodes as a grid of
 * titles, each with a status icon. The constructor stores the items, the source label and the
 * caller's source-click listener, inflates the layout and picks the column count. onCreate sizes
 * the window and binds the lazily built adapter to a grid of that width. refresh later swaps the
 * list and the label while keeping the same adapter.
 */
package com.video.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CacheUtils
import app.player.callbacks.PlayDownloadItemClickListener
import app.player.callbacks.PlayDownloadListClickListener
import app.download.ui.MenuItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlayDownloadListDialog : Dialog {

    var cacheItems: ArrayList<MenuItem>
    /**
     * Stays 5 for an empty list and is set only in the constructor, so refresh keeps the count
     * picked from the first list.
     */
    var columnCount = 5
    var sourceName: String
    val clickListener: View.OnClickListener

    constructor(
        context: Context,
        cacheItem: ArrayList<MenuItem>,
        sourceName: String,
        l: View.OnClickListener,
    ) : super(context, R.style.PlayListDialogStyle) {
        this.cacheItems = cacheItem
        this.sourceName = sourceName
        this.clickListener = l
        setContentView(R.layout.dialog_download_play_list)
        // The first item alone decides the layout, and its title must be non-null because !!
        // throws on null; an 8-character title gives 2 columns, a 4-character one gives 5.
        if (cacheItems.isNotEmpty()) {
            // Long titles get two wide columns, short ones five narrow columns
            columnCount = if (cacheItems.get(0).title!!.length > 5) {
                2
            } else {
                5
            }
        }

    }

    /**
     * Created on first use from either refresh or onCreate, so both act on one instance.
     */
    val adapter: SelectionAdapter by lazy {
        SelectionAdapter(cacheItems).apply {
            setOnItemClickListener(PlayDownloadItemClickListener(this@PlayDownloadListDialog))
        }
    }

    /**
     * Replaces the held list as well, so cacheItems matches what the adapter shows.
     */
    fun refresh(cache: ArrayList<MenuItem>, source: String) {
        cacheItems = cache
        adapter.setNewData(cacheItems)
        findViewById<TextView>(R.id.tv_source).text = source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.RIGHT or Gravity.TOP
        window.attributes = lp

        findViewById<RecyclerView>(R.id.rvSelectWorks).apply {
            // Uses the columnCount from the constructor, the same value convert reads to size each
            // cell.
            layoutManager = GridLayoutManager(this@PlayDownloadListDialog.context, columnCount, LinearLayoutManager.VERTICAL, false)
            // 为RecyclerView设置adapter
            adapter = this@PlayDownloadListDialog.adapter.apply {
                // 设置数据
                setNewData(cacheItems)
            }
        }
        findViewById<TextView>(R.id.tv_showD).setOnClickListener(PlayDownloadListClickListener(this))
        findViewById<LinearLayout>(R.id.ll_tv_source).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_source).text = sourceName
    }

    inner class SelectionAdapter(data: List<MenuItem>) :
        BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_dialog_play_ownload_list, data) {
        /**
         * Stores the item in the view tag and makes the cell 130dp wide in the two-column layout
         * or 50dp otherwise. It shows the cache icon when checked, else the success icon when
         * enabled, else no icon, so checked wins over enabled.
         */
        override fun convert(helper: BaseViewHolder, square: MenuItem) {
            helper.itemView.tag = square
            if (columnCount == 2) {
                helper.itemView.run {
                    val layoutParams = this.layoutParams
                    layoutParams.width = CacheUtils.dp(130).toInt()
                    this.layoutParams = layoutParams
                }
            } else {
                helper.itemView.run {
                    val layoutParams = this.layoutParams
                    layoutParams.width = CacheUtils.dp(50).toInt()
                    this.layoutParams = layoutParams
                }
            }
            if (square.checked) {
                helper.setImageResource(R.id.status_tag, R.mipmap.ic_cache_down2)
                helper.setVisible(R.id.status_tag, true)
            } else if (square.enabled) {
                helper.setImageResource(R.id.status_tag, R.mipmap.ic_succeed2)
                helper.setVisible(R.id.status_tag, true)
            } else {
                helper.setVisible(R.id.status_tag, false)
            }
            helper.setText(R.id.square, square.title.toString())

        }
    }

}
