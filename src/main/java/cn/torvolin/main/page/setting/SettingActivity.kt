/*
 * Builds the settings screen, showing profile and app info and routing each row's click to its own
 * listener object. `initView` styles the header and fills the avatar and nickname from `AppStore`
 * when logged in. It also attaches the listeners, each given this activity, and computes
 * `cacheSize` once. `observe` connects the view model's `smsVerifyResult` and `appUpdate` LiveData
 * to observers that act back on this activity. `onResume` shows the banner ad in `fl_ad` each time
 * the screen returns, and reloads the avatar when `lazyLoaded` is set.
 */
package cn.torvolin.main.page.setting

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.torvolin.main.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.video.base.ui.BaseVmActivity

import app.setting.callbacks.AvatarClickListener
import app.setting.callbacks.ClearCacheClickListener
import app.setting.callbacks.DisclaimerClickListener
import app.setting.callbacks.ExemptionDefaultClickListener
import app.setting.callbacks.ExemptionUrlClickListener
import app.setting.callbacks.LogoutClickListener
import app.setting.callbacks.NicknameEditClickListener
import app.setting.callbacks.NicknameSavedObserver
import app.setting.callbacks.NicknameSaveListener
import app.setting.callbacks.ResetPasswordClickListener
import app.setting.callbacks.UserAgreementClickListener
import app.setting.callbacks.VersionCheckObserver
import app.setting.callbacks.VersionClickListener
import app.util.CacheUtils
import app.store.AppStore
import app.ads.AdManager

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class SettingActivity : BaseVmActivity<SettingViewModel>() {

    /**
     * Exposed as a plain Java field and set in `initView`; it stays "" when `getTotalCacheSize`
     * throws.
     */
    @JvmField
    var cacheSize:String = ""
    companion object{
        const val defaultIndex = 0
    }


    override fun viewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
    }

    override fun initView() {
        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.color_1a1a)
        setBackIsWhite(false)
        setHeadTitle("设置")
        // Logged-out users keep the layout's avatar and nickname, and the logout row is removed.
        if (AppStore.isLoggedIn()) {
            // The Glide load is skipped when the portrait is null or empty, so the `ImageView`
            // keeps what it already shows.
            if (!TextUtils.isEmpty(AppStore.userInfo?.user_portrait)) {
                Glide.with(mContext!!)
                    .load(AppStore.userInfo?.user_portrait)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById<ImageView>(R.id.ivAvatar))
            }
            // A null `userInfo` or nickname shows as empty text.
            findViewById<TextView>(R.id.tv_nickname)
                .setText(AppStore.userInfo?.user_nick_name ?: "")
        }else{
            findViewById<TextView>(R.id.tvLogout).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.ll_changeAvator)
            .setOnClickListener(AvatarClickListener(this))

        findViewById<LinearLayout>(R.id.ll_Nickname)
            .setOnClickListener(NicknameEditClickListener(this))

        findViewById<TextView>(R.id.submit_name)
            .setOnClickListener(NicknameSaveListener(this))

        findViewById<LinearLayout>(R.id.ll_user_xgmm)
            .setOnClickListener(ResetPasswordClickListener(this))

        // The listener is attached even when `tvLogout` was set to `GONE` above; a `GONE` view
        // receives no clicks.
        findViewById<TextView>(R.id.tvLogout)
            .setOnClickListener(LogoutClickListener(this))

        findViewById<LinearLayout>(R.id.ll_up_app)
            .setOnClickListener(VersionClickListener(this))

        // A version name of "1.2.0" is shown as "V1.2.0".
        findViewById<TextView>(R.id.tv_app_version)
            .setText("V${CacheUtils.getVersionName()}")

        findViewById<LinearLayout>(R.id.ll_clear)
            .setOnClickListener(ClearCacheClickListener(this))

        findViewById<LinearLayout>(R.id.ll_uesr_mz)
            .setOnClickListener(DisclaimerClickListener(this))

        findViewById<LinearLayout>(R.id.ll_uesr_yhxy)
            .setOnClickListener(ExemptionUrlClickListener(this))

        findViewById<LinearLayout>(R.id.ll_uesr_ysxy)
            .setOnClickListener(ExemptionDefaultClickListener(this))

        findViewById<LinearLayout>(R.id.ll_uesr_yhgy)
            .setOnClickListener(UserAgreementClickListener(this))
        try {
            cacheSize  = CacheUtils.getTotalCacheSize(mContext!!)
        }catch (e:Exception){
        }
    }

    override fun getLightMode() = true

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // On this screen `smsVerifyResult` is handled by the nickname-saved observer.
            smsVerifyResult.observe(this@SettingActivity, NicknameSavedObserver(this@SettingActivity))

            // Inside `apply`, `this` is the view model, so the observer receives both the activity
            // and `mViewModel`.
            appUpdate.observe(this@SettingActivity, VersionCheckObserver(this@SettingActivity, this))
        }
    }

    override fun onResume() {
        super.onResume()
        AdManager.showBanner(this, "YOUR_BANNER_PLACEMENT_ID", findViewById<FrameLayout>(R.id.fl_ad))
        // Unlike `initView`, this reload has no login or empty-portrait check, so whatever
        // portrait `AppStore` now holds is loaded into `ivAvatar`.
        if (lazyLoaded) {
            Glide.with(mContext!!)
                .load(AppStore.userInfo?.user_portrait)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(findViewById<ImageView>(R.id.ivAvatar))
        }
    }
}
