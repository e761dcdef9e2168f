/*
 * Shows a dialog that spans the full width of the screen at its bottom and lists play sources. The
 * row whose index matches selectedPosition gets an accent colour. The inner adapter binds each
 * PlayFromBean from the caller's list and reads the dialog's selectedPosition on every bind. Row
 * taps go to a PortraitSourceItemClickListener, which receives only the dialog.
 */
package com.video.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.callbacks.PortraitSourceItemClickListener
import app.player.callbacks.SourceSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.VodBean.PlayFromBean
import kotlinx.android.synthetic.main.dialog_video_source_list.*

class PlaySourceDialogPortrait(
    context: Context,
    var selectedPosition: Int,
    val playSourceList: MutableList<PlayFromBean>,
    val mListener: SourceSelectListener
) : Dialog(context, R.style.BottomDialogStyle) {

    init {
        setContentView(R.layout.dialog_video_source_list)
    }


    // Created lazily on its first use in onCreate, after init has set the content view.
    private val adapter by lazy {
        SelectionAdapter(playSourceList).apply {
            setOnItemClickListener(PortraitSourceItemClickListener(this@PlaySourceDialogPortrait))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // window!! throws if the dialog has no window. Assigning the attributes back is what
        // applies the width, height and BOTTOM gravity.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams

        recycle.layoutManager = LinearLayoutManager(context)
        recycle.adapter = adapter
    }

    inner class SelectionAdapter(data: MutableList<PlayFromBean>) :
        BaseQuickAdapter<PlayFromBean, BaseViewHolder>(R.layout.item_dialog_video_source, data) {

        override fun convert(holder: BaseViewHolder, item: PlayFromBean) {
            with(holder) {
                // Here a null player_info throws, while the landscape dialog falls back instead.
                // Only an empty show selects the fixed fallback label.
                val info = item.player_info!!
                if (info.show.isEmpty()){
                    setText(R.id.tv, "默认")
                }else{
                    setText(R.id.tv, item.player_info!!.show)
                }
                // adapterPosition is the row's current index in the adapter. A match with
                // selectedPosition picks the accent colour, and every other row gets the dark
                // colour.
                if (selectedPosition == holder.adapterPosition) {
                    // Kotlin reads these ARGB literals as Long, so toInt() is needed. 0xCC000000
                    // becomes black with alpha 0xCC, which is about 80 percent opaque.
                    setTextColor(R.id.tv, 0xFFCC2E2D.toInt())
                } else {
                    setTextColor(R.id.tv, 0xCC000000.toInt())
                }
                // A null player_info, or any player_ad value other than 1, takes the else branch.
                if ( item.player_info?.player_ad==1){
                    setGone(R.id.tv_des,true)
                }else{
                    setGone(R.id.tv_des,false)
                }
                setText(R.id.tv_des,"解锁享极速体验")

            }
        }
    }
}
