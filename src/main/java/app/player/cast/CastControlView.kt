package app.player.cast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.video.video.R

/**
 * The cast bar laid over the player while a TV plays the video (layout frame_cast). Hidden until the
 * player shows it on cast state 1. Actions: 1 switch source, 2 quit casting, 3 pick another TV,
 * 4 play/pause, 5 next episode; dragging the bar seeks the TV (seconds).
 */
class CastControlView(context: Context) : FrameLayout(context) {
    interface OnControlListener {
        fun onControlAction(actionType: Int)
        fun onSeek(value: Int)
    }

    private var listener: OnControlListener? = null
    private val playView: ImageView
    private val titleView: TextView
    private val dateView: TextView
    val seekBar: SeekBar

    init {
        LayoutInflater.from(context).inflate(R.layout.frame_cast, this, true)
        playView = findViewById(R.id.iv_cast_pause)
        titleView = findViewById(R.id.tV_cast_type)
        dateView = findViewById(R.id.tv_cast_date)
        seekBar = findViewById(R.id.sb_cast)
        mapOf(R.id.tv_cast_qhy to 1, R.id.rl_cast_quit to 2, R.id.tv_cast_seltv to 3, R.id.iv_cast_pause to 4, R.id.iv_cast_next to 5)
            .forEach { (id, action) -> findViewById<View>(id).setOnClickListener { listener?.onControlAction(action) } }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {
                listener?.onSeek(bar.progress)
            }
        })
        visibility = View.GONE
    }

    fun setCastControlChangeListener(listener: OnControlListener) {
        this.listener = listener
    }

    /** The play/pause button's icon. */
    fun setImageResource(resId: Int) {
        playView.setImageResource(resId)
    }

    fun setTvTitle(title: String) {
        titleView.text = title
    }

    fun setTvDate(date: String) {
        dateView.text = date
    }
}
