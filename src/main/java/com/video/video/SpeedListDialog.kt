/*
 * Shows the speed choices in a full-height side panel and highlights the row at selectedIndex;
 * taps go to SpeedItemClickListener, which is given both the dialog and the adapter.
 */
package com.video.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.callbacks.SourceSelectListener
import app.player.callbacks.SpeedItemClickListener
import app.util.CacheUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Landscape speed picker. Row i is speed index i as the controllers read it (0 = 1.0X, 1 = 1.25X,
 * 2 = 1.5X, 3 = 2.0X, 4 = 3.0X, 5 = 0.75X, 6 = 0.5X); the chosen index goes to listener.
 */
class SpeedListDialog(
    context: Context,
    @JvmField var selectedIndex: Int,
    @JvmField val listener: SourceSelectListener
) : Dialog(context, R.style.PlayListDialogStyle) {

    /**
     * This order is the index contract with the controllers, so reordering or inserting a speed
     * shifts what every index means.
     */
    val speeds = listOf("1.0X", "1.25X", "1.5X", "2.0X", "3.0X", "0.75X", "0.5X")

    init {
        // Set in init so that the lookup in onCreate finds rvSelectWorks.
        setContentView(R.layout.dialog_speed_list)
    }

    /**
     * Created on first read in onCreate, with its click listener attached once.
     */
    private val adapter by lazy {
        SelectionAdapter(speeds).apply {
            setOnItemClickListener(SpeedItemClickListener(this@SpeedListDialog, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WRAP_CONTENT width, MATCH_PARENT height and Gravity.END dock the list against the
        // window's end edge.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.END
        window!!.attributes = layoutParams

        val list = findViewById<RecyclerView>(R.id.rvSelectWorks)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    inner class SelectionAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_speed_list, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv, item)
            // Only the row at selectedIndex takes the main colour; every other row is set back to
            // white because holders are reused.
            if (holder.layoutPosition == selectedIndex) {
                holder.setTextColor(R.id.tv, CacheUtils.getColor(R.color.main))
            } else {
                holder.setTextColor(R.id.tv, CacheUtils.getColor(R.color.white))
            }
        }
    }
}
