/*
 * Plays a live stream full screen from the LiveItemBean passed as the "bean" extra. initData puts
 * the bean's title and the URL at lineIndex into the view model's LiveData, whose observers
 * receive this activity and view model; playUrl restarts the player on a given URL. The control
 * view reports clicks to onClick, which steps lineIndex round the bean's URL list and publishes
 * the next URL. While adStateLive holds 1, resuming starts the start-ad view instead of the video.
 */
package com.video.video.live

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager

import com.video.base.bean.LiveItemBean
import com.video.base.ui.BaseVmActivity
import com.video.video.MyPlayerManager
import com.video.video.R

import app.download.callback.OnClickCallback
import app.live.ui.LiveControlView
import app.live.ui.LiveController
import app.live.ui.LiveStateObserver
import app.live.ui.LiveTitleObserver
import app.live.ui.LiveUrlObserver

import kotlinx.android.synthetic.main.activity_live_player.*

import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.ad.VideoStartADView

class LivePlayerActivity : BaseVmActivity<LivePlayerViewModel>(), OnClickCallback {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    lateinit var controller: LiveController
    lateinit var videoStartADView: VideoStartADView

    override fun getLayoutId(): Int {
        return R.layout.activity_live_player
    }

    override fun initData() {
        // The !! makes a missing extra fail here.
        val bean = intent.getParcelableExtra<LiveItemBean>("bean")!!
        mViewModel.mBean = bean

        mViewModel.titleLive.value = mViewModel.mBean.title
        // Reads index lineIndex, 0 at first, so the bean needs at least one URL.
        mViewModel.urlLive.value = mViewModel.mBean.url[mViewModel.lineIndex]
    }

    fun playUrl(url: String) {
        MyPlayerManager.switchKernel("1", av_videoview)
        // Releasing first drops the previous stream before the new URL is set and started.
        av_videoview.release()
        av_videoview.setUrl(url, emptyMap())
        av_videoview.clearDisappearingChildren()
        av_videoview.start()

    }

    override fun initView() {
        // layoutInDisplayCutoutMode exists from API 28; SHORT_EDGES lets the full-screen video
        // draw into a display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        av_videoview.startFullScreen()

        //创建控制器
        controller = LiveController(this)
        val completeView = CompleteView(controller.context)
        val errorView = ErrorView(controller.context)
        val prepareView = PrepareView(controller.context)
        prepareView.setClickStart()
        controller.addControlComponent(
            completeView,
            errorView,
            prepareView
        )
        val vodControlViewvo = LiveControlView(controller.context)
        // The control view is stored on the controller and reports its clicks to this activity's
        // onClick.
        controller.controlView = vodControlViewvo
        vodControlViewvo.setControllerClickListener(this)
        controller.addControlComponent(controller.controlView)
        val gestureView = GestureView(controller.context)
        controller.addControlComponent(gestureView)
        controller.setCanChangePosition(false)
        av_videoview.setVideoController(controller)

        videoStartADView = VideoStartADView(mContext!!)

        av_videoview.setStartAdController(videoStartADView)
    }



    override fun onClick(v: View) {
        val urlList = mViewModel.mBean.url
        // With zero or one line there is nothing to switch to, so only a toast is posted.
        if (urlList.size <= 1) {
            mViewModel.toastStr.value = "无可切换线路"
            return
        }
        // The pre-increment writes lineIndex, then the modulo wraps it: with 3 URLs and index 2 it
        // becomes 3, 3 % 3 gives 0, and the first URL is posted.
        mViewModel.lineIndex = ++mViewModel.lineIndex % urlList.size
        mViewModel.urlLive.value = mViewModel.mBean.url[mViewModel.lineIndex]
    }

    override fun onStop() {
        super.onStop()

        if (!isNullViewModel()) {
            return
        }
        // adStateLive starts at 0; only the value 1 stops the ad countdown.
        mViewModel.adStateLive.value?.let {
            if (mViewModel.adStateLive.value == 1) {
                videoStartADView.StopCountDown()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.adStateLive.value?.let {
            // With the ad state at 1 the ad is restarted, and the return leaves the video without
            // a resume call.
            if (mViewModel.adStateLive.value == 1) {
                videoStartADView.startAd()
                return
            }
        }
        av_videoview.resume()
    }

    override fun observe() {
        super.observe()
        mViewModel.titleLive.observe(this, LiveTitleObserver(this))
        mViewModel.urlLive.observe(this, LiveUrlObserver(mViewModel, this))
        mViewModel.adStateLive.observe(this, LiveStateObserver(this, mViewModel))
    }


    override fun viewModelClass(): Class<LivePlayerViewModel> {
        return LivePlayerViewModel::class.java
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        av_videoview.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release when the view is null.
        av_videoview?.release()
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
