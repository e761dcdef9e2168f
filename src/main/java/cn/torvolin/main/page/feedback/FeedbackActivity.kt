/*
 * Shows a feedback form whose layout follows the "type" extra: 1 hides the category radio group
 * and prefills the content with "name", while anything else shows the group and prefills "name"
 * plus a suffix. The radio group and submit button get listeners that receive this activity, so
 * they can use its public fields. The submit listener also gets "vod_id". Send results arrive
 * through the view model's submitResult, and the header action opens the record list.
 */
package cn.torvolin.main.page.feedback

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import cn.torvolin.main.R
import cn.torvolin.main.util.FNRadioGroups

import com.video.base.ui.BaseVmActivity

import app.feedback.SubmitClickListener
import app.feedback.FeedbackRadioListener
import app.feedback.ClearContentObserver

import app.ads.AdManager
import app.store.AppStore

class FeedbackActivity : BaseVmActivity<FeedbackViewModel>() {

    /**
     * Plain JVM field so the listeners can read and write it; it starts at 1 and isn't set from
     * the intent here.
     */
    @JvmField
    var feedbackType = 1
    @JvmField
    var loggedIn = true

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        val tag = AppStore.instance.getAdTag(7)
        // isEmpty treats a null tag the same as an empty one.
        if (TextUtils.isEmpty(tag)) {
            loggedIn = false
        }
        val name = intent.getStringExtra("name")
        // A missing extra gives 0, which selects the full form.
        val type = intent.getIntExtra("type", 0)
        // Falls back to an empty string so the submit listener never gets null.
        val vodId = intent.getStringExtra("vod_id") ?: ""
        if (type == 1) {
            findViewById<View>(R.id.radio_group).visibility = View.GONE
            findViewById<View>(R.id.tv_radio_group).visibility = View.GONE
            findViewById<EditText>(R.id.et_content).setText(name)
            setHeadTitle("催更新")
        } else {
            setHeadTitle("用户反馈")
            findViewById<View>(R.id.radio_group).visibility = View.VISIBLE
            findViewById<View>(R.id.tv_radio_group).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(name)) {
                findViewById<EditText>(R.id.et_content).setText(name + "无播放地址")
            }
        }
        setHeadBackgroundColor(R.color.white)
        setHeadTitle("留言求片")
        setBackVisible(true)
        setBackIsWhite(false)
        setHeadTitleColor(R.color.text_color)
        setHeadRightText("记录")
        setHeadRightTextSize(14.0f)
        setHeadRightTextColor(R.color.text_color)
        findViewById<FNRadioGroups>(R.id.radio_group).setOnCheckedChangeListener(
            FeedbackRadioListener(this))
        val tv = findViewById<TextView>(R.id.tv_download_url)
        tv.text = StringBuilder("如出现无法播放、闪退等情况。请点击\n")
            .
            append(AppStore.appConfig?.download_url)
            .
            append(" 下载最新版本").
            toString()

        findViewById<View>(R.id.tv_submit1).setOnClickListener(SubmitClickListener(this, vodId))
    }

    override fun initData() {
    }

    override fun viewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun observe() {
        super.observe()
        // Lifecycle-bound, so results reach the observer only while this screen is active.
        mViewModel.submitResult.observe(this, ClearContentObserver(this))
    }

    override fun onActionClick() {
        startActivity(Intent(this, FeedbackListActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        val fl = findViewById<FrameLayout>(R.id.fl_ad)
        AdManager.showBanner(this, "YOUR_AD_PLACEMENT_ID", fl)
    }

    override fun getLightMode(): Boolean {
        return true
    }
}
