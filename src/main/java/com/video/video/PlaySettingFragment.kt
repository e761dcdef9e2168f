/*
 * Shows playback settings in a fragment backed by PlayerViewModel. initView attaches listeners
 * built on this fragment to the speed row and the two skip rows. showSkipDialog opens an input
 * dialog for head or tail seconds. observe hooks three view-model values to observers that also
 * receive this fragment.
 */
package com.video.video

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.player.callbacks.AlertDismissClickListener
import app.player.callbacks.PlaySettingClickListener
import app.player.callbacks.PlaySettingDisableClickListener
import app.player.callbacks.PlaySettingEndTextObserver
import app.player.callbacks.PlaySettingEnableClickListener
import app.player.callbacks.PlaySettingHeadTextObserver
import app.player.callbacks.PlaySettingSpeedObserver
import app.player.callbacks.SkipTimeInputClickListener
import com.video.base.ui.BaseVmFragment

class PlaySettingFragment : BaseVmFragment<PlayerViewModel>() {
    override fun viewModelClass() = PlayerViewModel::class.java

    private val layoutId = R.layout.fragment_play_setting

    override fun getLayoutId() = layoutId

    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.ll_speed).setOnClickListener(PlaySettingClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_pt).setOnClickListener(PlaySettingEnableClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_pw).setOnClickListener(PlaySettingDisableClickListener(this))
    }

    /**
     * Built on mContext with the dialog_enter layout, titled for either head or tail seconds. Its
     * confirm listener gets the text field, this fragment, the head/tail flag and the alert, and
     * the cancel listener gets only the alert.
     */
    fun showSkipDialog(isHead: Boolean) {
        val dialog = AlertDialog.Builder(mContext, R.style.DefaultDialogStyle).create()
        val dialogView = View.inflate(mContext, R.layout.dialog_enter, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).setText(if (isHead) "跳过片头秒数" else "跳过片尾秒数")
        val editText = dialogView.findViewById<EditText>(R.id.et)
        dialog.setView(dialogView)
        dialogView.findViewById<View>(R.id.tv_quit).setOnClickListener(SkipTimeInputClickListener(editText, this, isHead, dialog))
        dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener(AlertDismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Each observer is registered with this fragment as lifecycle owner, so it stops receiving
     * values once the fragment is destroyed.
     */
    override fun observe() {
        mViewModel.lastIndexLive.observe(this, PlaySettingSpeedObserver(this))
        mViewModel.progressLive.observe(this, PlaySettingHeadTextObserver(this))
        mViewModel.seekPositionLive.observe(this, PlaySettingEndTextObserver(this))
    }

    companion object {
        const val defaultValue = 0
    }
}
