/*
 * Starts the app along one of two paths. If "safe" is cached, initView loads the config at once.
 * Otherwise a consent dialog that cannot be cancelled must be accepted first; accepting stores the
 * flag and then loads the config. Each config delivery builds an ATSplashAd into the splash
 * container with a SplashAdListener that holds this activity. A true value on the agreed LiveData
 * opens MainActivity through checkSafeStart.
 */
package com.qm.niannianjishiben

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.splash.SplashAdListener
import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.R
import cn.torvolin.main.page.login.AgreementActivity
import cn.torvolin.main.page.main.MainActivity
import com.anythink.splashad.api.ATSplashAd
import com.video.base.BaseApp
import com.video.base.ui.BaseVmActivity

/**
 * The launcher: asks for consent to the privacy terms until "safe" is stored, loads the config,
 * shows the splash ad, then opens the main screen.
 */
class SplashActivity : BaseVmActivity<SplashViewModel>() {
    var splashAd: ATSplashAd? = null
    /**
     * Lets checkSafeStart start MainActivity and finish the splash only once, even when it is
     * called more than once.
     */
    private var started = false

    companion object {
        /** Opens the main screen once and closes the splash. */
        @JvmStatic
        fun checkSafeStart(activity: SplashActivity) {
            if (activity.started) return
            activity.started = true
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getLightMode(): Boolean = false

    override fun viewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initView() {
        // CacheUtils reads "safe" with false as the default, so a store without the key shows the
        // dialog.
        if (CacheUtils.get(this, "safe", false)) {
            mViewModel.loadConfig()
        } else {
            showSafeDialog()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.getConfigLiveData().observe(this) {
            val container = findViewById<FrameLayout>(R.id.splash_container)
            // A new ad is built and loaded on every config delivery; any earlier one held in
            // splashAd is simply replaced.
            splashAd = ATSplashAd(this, AppStore.getAdTag(1), SplashAdListener(this, container))
            splashAd!!.loadAd()
        }
        mViewModel.getAgreedLiveData().observe(this) {
            // Only true moves on; false leaves the splash where it is.
            if (it) checkSafeStart(this)
        }
    }

    override fun initData() {}

    private fun showSafeDialog() {
        val dialog = Dialog(this, R.style.CenterDialogStyle)
        val view = View.inflate(this, R.layout.dialog_safe, null)
        view.findViewById<View>(R.id.tv_app_privacy).setOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java))
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            // Declining closes the splash without storing the flag, so the dialog appears again at
            // the next launch.
            dialog.dismiss()
            finish()
        }
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            // The flag is stored before initUniCode and the config load, so later launches skip
            // the dialog even if this load fails.
            CacheUtils.putValue(this, "safe", true)
            BaseApp.instance.initUniCode()
            dialog.dismiss()
            mViewModel.loadConfig()
        }
        dialog.setContentView(view)
        // Back presses cannot dismiss the dialog, so only its buttons close it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
