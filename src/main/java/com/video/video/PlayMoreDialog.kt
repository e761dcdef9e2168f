/*
 * Shows a full-height playback options dialog pinned to the top right, with speed and scale grids,
 * head and tail skip seconds, and two toggles shown as icons. The constructor stores the current
 * settings and the caller's callback, fills the five speed and five scale labels, and turns the
 * incoming speed index into a list position. The two adapters are built lazily with those
 * positions. onCreate sizes the window, gives each option row and grid a listener built on this
 * dialog, and shows the stored values. showSkipDialog opens a separate input dialog for the skip
 * seconds.
 */
package com.video.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CacheUtils
import app.player.callbacks.CloseClickListener
import app.player.callbacks.DialogDismissClickListener2
import app.player.callbacks.PlayMoreCancelClickListener
import app.player.callbacks.PlayMoreDismissClickListener
import app.player.callbacks.PlayMoreFinishClickListener
import app.player.callbacks.PlayMoreItemClickListener
import app.player.callbacks.PlayMoreOffClickListener
import app.player.callbacks.PlayMoreOnClickListener
import app.player.callbacks.PlayMoreSelectClickListener
import app.player.callbacks.PlayerControlCallback
import app.player.callbacks.SecondsInputConfirmListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlayMoreDialog : Dialog {
    @JvmField val listener: PlayerControlCallback
    var speeds: ArrayList<String> = ArrayList<String>()
    var screenshotOn: Boolean
    var followOn: Boolean
    var speedIndex: Int
    var scaleIndex: Int
    var headSeconds: Int
    var endSeconds: Int
    var scales: ArrayList<String> = ArrayList<String>()

    constructor(
        context: Context, screenshotOn: Boolean, followOn: Boolean, speedIndex: Int,
        scaleIndex: Int, headSeconds: Int, endSeconds: Int,
        mListener: PlayerControlCallback
    ) : super(context, R.style.PlayListDialogStyle) {
        this.screenshotOn = screenshotOn
        this.followOn = followOn
        this.speedIndex = speedIndex
        this.scaleIndex = scaleIndex
        this.headSeconds = headSeconds
        this.endSeconds = endSeconds
        this.listener = mListener
        // Each list holds five entries, matching the five-column grids set up in onCreate, so each
        // list fits on one row.
        speeds.add("1.0X")
        speeds.add("1.25X")
        speeds.add("1.5X")
        speeds.add("2.0X")
        speeds.add("3.0X")
        scales.add("适应")
        scales.add("居中")
        scales.add("充填")
        scales.add("16:9")
        scales.add("4:3")
        setContentView(R.layout.dialog_play_more)
        // A negative index is first set to 4, which mirrors to position 0, "1.0X". Otherwise an
        // incoming 1 becomes 5 - 1 - 1 = 3, which is "2.0X".
        if (this.speedIndex < 0) {
            this.speedIndex = 4
        }
        // The incoming index counts from the end of the speed list
        this.speedIndex = speeds.size - this.speedIndex - 1
    }

    val speedAdapter: SelectionAdapter by lazy {
        // Takes the mirrored speedIndex, whereas the scale adapter uses scaleIndex as given,
        // counted from the start of scales.
        SelectionAdapter(speeds, speedIndex).apply {
            setOnItemClickListener(PlayMoreItemClickListener(this@PlayMoreDialog))
        }
    }

    val scaleAdapter: SelectionAdapter by lazy {
        SelectionAdapter(scales, scaleIndex).apply {
            setOnItemClickListener(PlayMoreSelectClickListener(this@PlayMoreDialog))
        }
    }

    /**
     * Builds a one-field input dialog titled for either head or tail seconds. The confirm listener
     * receives the text field, this dialog, the head/tail flag and the alert, while the cancel
     * listener receives only the alert.
     */
    fun showSkipDialog(isHead: Boolean) {
        val dialog = AlertDialog.Builder(context, R.style.DefaultDialogStyle).create()
        val dialogView = View.inflate(context, R.layout.dialog_enter, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).setText(if (isHead) "跳过片头秒数" else "跳过片尾秒数")
        val editText = dialogView.findViewById<EditText>(R.id.et)
        dialog.setView(dialogView)
        dialogView.findViewById<View>(R.id.tv_quit)
            .setOnClickListener(SecondsInputConfirmListener(editText, this, isHead, dialog))
        dialogView.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener(DialogDismissClickListener2(dialog))
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Assigning lp back to the window applies the wrap-content width, full height and
        // top-right placement.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.RIGHT or Gravity.TOP
        window.attributes = lp

        // Each option row's listener is constructed with this dialog and nothing else.
        findViewById<LinearLayout>(R.id.ll_more1).setOnClickListener(CloseClickListener(this))
        findViewById<LinearLayout>(R.id.ll_more2).setOnClickListener(PlayMoreFinishClickListener(this))
        findViewById<LinearLayout>(R.id.ll_more3).setOnClickListener(PlayMoreCancelClickListener(this))
        findViewById<LinearLayout>(R.id.ll_more4).setOnClickListener(PlayMoreDismissClickListener(this))
        findViewById<LinearLayout>(R.id.ll_pt).setOnClickListener(PlayMoreOnClickListener(this))
        findViewById<LinearLayout>(R.id.ll_pw).setOnClickListener(PlayMoreOffClickListener(this))
        findViewById<RecyclerView>(R.id.rvSelectWorks).apply {
            layoutManager = GridLayoutManager(this@PlayMoreDialog.context, 5)
            // 为RecyclerView设置adapter
            adapter = speedAdapter
        }
        findViewById<RecyclerView>(R.id.rvSelectSize).apply {
            layoutManager = GridLayoutManager(this@PlayMoreDialog.context, 5)
            // 为RecyclerView设置adapter
            adapter = scaleAdapter
        }
        // Shows the stored skip seconds and picks each toggle's icon from screenshotOn and
        // followOn as passed to the constructor.
        findViewById<TextView>(R.id.tv_head).text = headSeconds.toString()
        findViewById<TextView>(R.id.tv_end).text = endSeconds.toString()
        findViewById<ImageView>(R.id.iv_sc).setImageResource(if (screenshotOn) {R.mipmap.ic_play_more5 } else {R.mipmap.ic_play_more3})
        findViewById<ImageView>(R.id.iv_zg).setImageResource(if (followOn) {R.mipmap.ic_av_zhui1} else {R.mipmap.ic_av_zhui})
    }

    inner class SelectionAdapter(data: List<String>, selectedPosition: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_speed_list_more, data) {
        var selectedPosition = selectedPosition
        override fun convert(helper: BaseViewHolder, item: String) {
            // Highlights by layout position, so selectedPosition must be an index into this
            // adapter's list. A change to it only shows once the rows are bound again.
            if (helper.layoutPosition == selectedPosition) {
                helper.setTextColor(R.id.tv, CacheUtils.getColor(R.color.main))
            } else {
                helper.setTextColor(R.id.tv, CacheUtils.getColor(R.color.white))
            }
            helper.setText(R.id.tv, item)
        }
    }
}
