/*
 * Dispatches every player control tap by view id to the activity, its view model or a dialog. Most
 * branches read LiveData values with !!, so they assume the detail, status and progress data are
 * already loaded. Login-gated actions open the login screen instead, and boundary cases show a
 * toast.
 */
package app.player.callbacks

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.download.callback.OnClickCallback
import app.store.AppStore
import com.video.base.BaseApp
import com.video.video.BamaPlayerActivity
import com.video.video.PlayListDialog
import com.video.video.PlayMoreDialog
import com.video.video.PlaySourceDialogLandSpace
import com.video.video.R
import com.blankj.utilcode.util.LogUtils

class PlayerClickListener(val activity: BamaPlayerActivity): OnClickCallback {
    override fun onClick(v: View) {
        val activity = activity
        val id = v.id
        // Shares the detail's share_url as plain text through the system chooser. This needs
        // vodDetailLive to hold a value.
        if (id == R.id.iv_av_share) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, StringBuilder("请使用浏览器打开此链接：\n ")
                .append(activity.mViewModel.vodDetailLive!!.value!!.share_url).toString())
            activity.startActivity(Intent.createChooser(intent, "分享到"))
        } else if (id == R.id.iv_av_more) {
            if (activity.mViewModel.hasPlayList()) {
                // A null status counts as set. For example, null gives true, 0 gives false and 1
                // gives true.
                val isFav = activity.mViewModel.favStatusLive!!.value == null || activity.mViewModel.favStatusLive!!.value !=  0
                val isFollowed = activity.mViewModel.followStatusLive!!.value == null || activity.mViewModel.followStatusLive!!.value != 0
                // These four values must be non-null, or the !! throws before the dialog opens.
                val sleep_type = activity.mViewModel.lastIndexLive!!.value!!
                val seek_duration = activity.mViewModel.seekLive!!.value!!
                val seek_position = activity.mViewModel.seekPositionLive!!.value!!
                val seek_end = activity.mViewModel.progressLive!!.value!!
                val callback =
                    PlayerControlCallbacks(activity)
                PlayMoreDialog(activity, isFav, isFollowed, sleep_type,
                    seek_duration, seek_position, seek_end,
                    callback).show()
            }
        } else if (id == R.id.btError) {
            // Feedback needs a logged-in user. It sends the title, the value 2 and the vodId.
            if (!AppStore.isLoggedIn()) {
                AppStore.openLogin(true)
            } else {
                activity.mViewModel.title
                val title =  activity.mViewModel.title
                AppStore.openFeedback(title, 2, activity.vodId)
            }
        } else if (id == R.id.btReplay) {
            // Replay restarts from the first play source, index 0.
            activity.mViewModel.selectPlayFrom(0)
        } else if (id == R.id.tv_av_hd) {
            activity.mViewModel.startPlayback()
        } else if (id == R.id.iv_av_back) {
            LogUtils.dTag("bds", "back===========")
            activity.onBackPressed()
        } else if (id == R.id.imgTz || id == R.id.imgTzH) {
            // no action for these buttons
        } else if (id == R.id.iv_av_pip) {
            // Picture-in-picture is only requested while the video is playing. The permission
            // request runs PipEnableTask.
            if (activity.videoView.isPlaying) {
                activity.requePer(PipEnableTask(activity))
            } else {
                Toast.makeText(BaseApp.getInstance(), "等待播放地址获取完成在尝试。", Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (id == R.id.iv_av_next) {
            // Next is allowed only below the last index. For example, with 10 urls, index 8
            // advances, while index 9 shows the last-episode toast.
            if (activity.mViewModel.playIndex < activity.mViewModel.mPlayList.size - 1) {
                activity.mViewModel.switchToNextUrl()
            } else {
                Toast.makeText(BaseApp.getInstance(), "已经是最后一集了", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.iv_av_last) {
            // At index 0 it shows the first-episode toast. When hasPlayFrom is false, nothing
            // happens.
            if (activity.mViewModel.playIndex > 0) {
                if (activity.mViewModel.hasPlayFrom()) {
                    // Steps back one episode; below index 0 it would wrap to the last url of the
                    // current source.
                    activity.mViewModel.playIndex--
                    if (activity.mViewModel.playIndex < 0) {
                        activity.mViewModel.playIndex = activity.mViewModel.mPlayFrom.urls!!.size
                            .minus(1)
                    }
                    activity.mViewModel.playUrl(activity.mViewModel.playIndex, true)
                }
            } else {
                Toast.makeText(BaseApp.getInstance(), "已经是第一集了", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.tv_av_speed) {
            // The speed button sets fullscreenLive to true.
            activity.mViewModel.fullscreenLive!!.value = true
        } else if (id == R.id.tv_av_selected) {
            if (activity.mViewModel.hasPlayList()){
                // The episode list opens with the current index preselected, and only when a list
                // exists.
                PlayListDialog(activity,activity.mViewModel.playIndex,activity.mViewModel.mPlayList,PlayerOptionListener(activity)).show()
            }
        } else if (id == R.id.tvPlaySource) {
            // The current source index must be non-null. A mutable copy of playFromList is passed.
            PlaySourceDialogLandSpace(
                activity, activity.mViewModel.playFromIndexLive!!.value!!,
                activity.mViewModel.playFromList.toMutableList(), PlayerChangeListener(activity)
            ).show()
        } else if (id == R.id.iv_av_miracast) {
            // casting needs a player that has already loaded its source
            val currentPlayState = activity.videoView.currentPlayState
            // Any state outside these five sets a toast message through toastStr.
            if (currentPlayState == 2 || currentPlayState == 3 || currentPlayState == 4 || currentPlayState == 6 || currentPlayState == 7) {
                activity.mViewModel.showCastDialog(true)
            } else {
                activity.mViewModel.toastStr.value = "视频未准备好"
            }
        } else if (id == R.id.btn_pop_danmaku) {
            // The button tag must hold the danmaku text as a String. Login is required before the
            // text is posted to sendDanmu.
            val danmaku = v.tag as String
            val mViewModel = activity.mViewModel
            if (!AppStore.isLoggedIn()) {
                AppStore.openLogin(true)
            } else {
                mViewModel.sendDanmu!!.value = danmaku
            }
        } else if (id == R.id.iv_av_danmaku) {
            // Both danmaku buttons toggle the same setting.
            activity.mViewModel.toggleDanmuEnabled()
        } else if (id == R.id.iv_av_danmaku1) {
            activity.mViewModel.toggleDanmuEnabled()
        } else if (id == R.id.rl_av_fullscreen) {
            // Fullscreen toggles only once the play list and vodDetailLive are loaded.
            // playerController must be non-null.
            if (activity.mViewModel.hasPlayList() && activity.mViewModel.vodDetailLive!!.value != null){
                activity.playerController!!.toggleFullScreen()
            }
        }
    }
}
