/*
 * Plays a downloaded video folder full screen. initData looks in the folder named by the "bean"
 * extra for a file called play.ts, then publishes its path, the title and a speed through the view
 * model's LiveData, and loads the saved resume position. observe links those LiveData values to
 * observers that drive the player UI. initView builds the controller and, when the play state
 * reaches 2, applies the pending resume position once. onPause writes the current position back to
 * the matching download records, and the speed button opens a dialog whose choice updates the
 * speed LiveData.
 */
package com.video.video.localvideo

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import xyz.doikki.videocontroller.component.CompleteView as VodCompletionView
import xyz.doikki.videocontroller.component.GestureView as VodGestureView
import xyz.doikki.videocontroller.component.PrepareView as VodLoadingView
import xyz.doikki.videocontroller.component.PrepareView as VodPrepareView
import app.download.callback.OnClickCallback
import app.local.ui.LocalController
import app.local.ui.LocalControlView
import app.local.ui.LocalSpeedObserver
import app.local.ui.LocalTitleObserver
import app.local.ui.LocalUrlObserver
import app.player.callbacks.SourceSelectListener
import com.video.base.bean.LocalItemBean
import com.video.base.ui.BaseVmActivity
import com.video.video.R
import com.video.video.SpeedListDialog
import com.video.video.normal.AvVideoView
import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.M3U8Library
import jaygoo.library.m3u8downloader.db.M3U8dbManager
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo
import xyz.doikki.videoplayer.player.BaseVideoView
import java.io.File

class LocalPlayerActivity : BaseVmActivity<LocalPlayerViewModel>(), OnClickCallback {
    companion object {
        const val defaultFlag: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_player
    }

    override fun initData() {
        // The "bean" extra is required; if it is missing, the non-null assertion throws here.
        val bean: LocalItemBean = intent.getParcelableExtra<LocalItemBean>("bean")!!
        requeRead {
            mViewModel.apply {
                mBean = bean
                title.value = mBean.title

                try {
                    // If url is not a readable directory, listFiles returns null and the loop
                    // throws. That exception, like any other, lands in the catch below and shows
                    // the same toast as when no match is found.
                    val listFiles: Array<File> = File(mBean.url).listFiles()
                    val array: ArrayList<File> = ArrayList()
                    for (file in listFiles) {
                        if (file.name == "play.ts") {
                            array.add(file)
                        }
                    }
                    // Only the first play.ts found is played; if none is found, a toast is shown
                    // and no path is published.
                    if(array.size==0){
                        toastStr.value="文件不存在"
                    }else{
                        val path = array[0].absolutePath
                        playPath.value = path
                        // Sets speed to -1 before the user picks anything; onClick reads this
                        // value with a non-null assertion, so it must be set before the speed
                        // button is tapped.
                        speed.value=-1
                        // The saved position is not applied here; it waits in seekPosition until
                        // the state listener sees play state 2.
                        seekPosition=getSavedProgress()
                    }
                } catch (e: Exception) {
                    toastStr.value="文件不存在"
                }
            }
        }

    }

    lateinit var controller: LocalController
    override fun initView() {
        // On API 28 and above, short-edges cutout mode lets the video draw into the display cutout
        // area.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        findViewById<AvVideoView>(R.id.av_videoview).startFullScreen()

        controller = LocalController(this)
        with(controller) {
            val vodPrepareView = VodPrepareView(context)
            val vodGestureView = VodGestureView(context)
            val vodLoadingView = VodLoadingView(context)
            vodLoadingView.setClickStart()
            addControlComponent(vodPrepareView, vodGestureView, vodLoadingView)
            // The activity is this control view's click listener, so its clicks reach onClick
            // below.
            controlView = LocalControlView(context)
            controlView.setControllerClickListener(this@LocalPlayerActivity)
            addControlComponent(controlView)
            addControlComponent(VodCompletionView(context))
            this@LocalPlayerActivity.findViewById<AvVideoView>(R.id.av_videoview).setVideoController(this)
            hide()
        }
        findViewById<AvVideoView>(R.id.av_videoview).setOnStateChangeListener(object :
            BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                if (playState == 2) {
                    // The pending position is applied once and then cleared to 0, so later returns
                    // to state 2 do not seek again; a saved progress of 0 means no seek.
                    if (mViewModel.seekPosition > 0) {
                        findViewById<AvVideoView>(R.id.av_videoview).seekTo(mViewModel.seekPosition)
                        mViewModel.seekPosition=0
                    }
                }
            }

        })
    }

    override fun viewModelClass(): Class<LocalPlayerViewModel> {
        return LocalPlayerViewModel::class.java
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            // Each LiveData is observed with this activity as lifecycle owner, so the observers
            // only get updates while it is active.
            title.observe(this@LocalPlayerActivity, LocalTitleObserver(this@LocalPlayerActivity))
            playPath.observe(this@LocalPlayerActivity, LocalUrlObserver(this@LocalPlayerActivity))
            speed.observe(this@LocalPlayerActivity, LocalSpeedObserver(this@LocalPlayerActivity))
        }
    }

    override fun onClick(v: View) {
        // The dialog opens with the current speed, and the chosen position is written back to
        // speed for LocalSpeedObserver to apply.
        val intValue = mViewModel.speed.value!!
        val dialog=SpeedListDialog(this,intValue,object :SourceSelectListener{
            override fun onSourceSelected(position: Int) {
                mViewModel.speed.setValue(position)
            }

        })
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed.
        findViewById<AvVideoView>(R.id.av_videoview)?.release()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onPause() {
        super.onPause()
        val viewModel = mViewModel
        val currentPosition =
            findViewById<AvVideoView>(R.id.av_videoview).currentPosition

        // Each finished download record is matched by the folder part of its m3u8 path, cut at the
        // last separator (for example, /a/b/x.m3u8 gives /a/b). Every record whose folder equals
        // the bean's url gets the current position stored, and then playback is paused.
        val dao = M3U8dbManager.getInstance(M3U8Library.context).doneDao()
        val m3U8Files = dao.all
        for (i in m3U8Files.indices) {
            val m3u8DoneInfo: M3u8DoneInfo = m3U8Files[i]
            val m3u8Path = M3U8Downloader.getInstance().getM3U8Path(m3u8DoneInfo.taskData)
            val substring = m3u8Path.substring(0, m3u8Path.lastIndexOf(File.separator))
            if (viewModel.mBean.url == substring) {
                m3u8DoneInfo.curProgress = currentPosition
                dao.update(m3u8DoneInfo)
            }
        }
        findViewById<AvVideoView>(R.id.av_videoview).pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player that onPause paused.
        findViewById<AvVideoView>(R.id.av_videoview).resume()
    }

    override fun getLightMode(): Boolean {
        return true
    }

}
