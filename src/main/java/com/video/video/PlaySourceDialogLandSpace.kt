/*
 * Shows a dialog that spans the full height of the screen at its right edge and lists the
 * available play sources. The row at selectedPosition is highlighted. The caller supplies the
 * list, the starting index and a SourceSelectListener. The list goes to an inner BaseQuickAdapter,
 * which reads the dialog's selectedPosition each time it binds a row. Taps go to a
 * LandSourceItemClickListener, which receives both the dialog and the adapter.
 */
package com.video.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.callbacks.LandSourceItemClickListener
import app.player.callbacks.SourceSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.VodBean.PlayFromBean
import kotlinx.android.synthetic.main.dialog_video_source_list_landspace.*
import app.util.CacheUtils

class PlaySourceDialogLandSpace(
    context: Context,
    var selectedPosition: Int,
    val playSourceList: MutableList<PlayFromBean>,
    val mListener: SourceSelectListener
) : Dialog(context, R.style.PlayListDialogStyle) {

    init {
        // The layout is set during construction, so the synthetic recyclerview reference can be
        // resolved by the time onCreate runs.
        setContentView(R.layout.dialog_video_source_list_landspace)
    }


    /**
     * Built on first access, which happens in onCreate.
     */
    private val adapter by lazy {
        SelectionAdapter(playSourceList).apply {
            setOnItemClickListener(LandSourceItemClickListener(this@PlaySourceDialogLandSpace,this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // window!! throws if the dialog has no window. The edited attributes only take effect once
        // they are assigned back.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.END
        window.attributes = layoutParams

        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
    }

    inner class SelectionAdapter(data: MutableList<PlayFromBean>) :
        BaseQuickAdapter<PlayFromBean, BaseViewHolder>(R.layout.item_dialog_video_source_landspace, data) {

        override fun convert(holder: BaseViewHolder, item: PlayFromBean) {
            with(holder) {
                // A null player_info, a null show or an empty show all fall through to the fixed
                // fallback label.
                setText(R.id.tv, item.player_info?.show?.ifEmpty { null } ?: "默认")
                // The comparison is made only at bind time, so a row changes colour only when it
                // is rebound.
                if (layoutPosition==selectedPosition){
                    setTextColor(R.id.tv, CacheUtils.getColor(R.color.main))
                }else{
                    setTextColor(R.id.tv, CacheUtils.getColor(R.color.white))
                }
                // The visibility of tv_des depends only on whether des is empty. Its text is then
                // set to the same fixed string for every row.
                if (!TextUtils.isEmpty(item.player_info?.des)){
                    setGone(R.id.tv_des,true)
                }else{
                    setGone(R.id.tv_des,false)
                }
                setText(R.id.tv_des,"解锁享极速体验")

            }
        }
    }

}
