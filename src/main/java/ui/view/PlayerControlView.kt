package ui.view

import android.app.Activity
import android.widget.TextView
import cn.torvolin.main.R
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * The short-drama player's controller (layout_dj_controller): gestures, the components added to it
 * (the bottom bar), and the 选集 / 切换线路 buttons that BaseObveRenPresenter wires to its pickers.
 */
class PlayerControlView(val videoView: VideoView, val activity: Activity) : GestureVideoController(activity) {
    lateinit var selectEpisodeByView: TextView
    lateinit var changeSourceByView: TextView

    override fun getLayoutId(): Int = R.layout.layout_dj_controller

    override fun initView() {
        super.initView()
        selectEpisodeByView = findViewById(R.id.tv_select_episode)
        changeSourceByView = findViewById(R.id.tv_change_source)
    }
}
