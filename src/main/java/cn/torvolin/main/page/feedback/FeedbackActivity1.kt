/*
 * Shows the same feedback layout as a fixed single-purpose form: the content is prefilled from the
 * "name" extra, the category radio group is hidden, and the header title comes from "feed_title".
 * feedbackType is taken from the "type" extra. The "void" extra is handed to the submit listener
 * together with this activity. Send results come back through the view model's submitResult, and
 * the header action opens the record list.
 */
package cn.torvolin.main.page.feedback

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.torvolin.main.R
import cn.torvolin.main.util.FNRadioGroups

import com.video.base.ui.BaseVmActivity

import app.feedback.FeedbackRadioListener1
import app.feedback.ClearContentObserver1
import app.feedback.SubmitClickListener1

import app.store.AppStore

class FeedbackActivity1 : BaseVmActivity<FeedbackViewModel>() {

    @JvmField
    var feedbackType = 1
    @JvmField
    var loggedIn = true

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        val tag = AppStore.instance.getAdTag(7)
        if (TextUtils.isEmpty(tag)) {
            loggedIn = false
        }
        val name = intent.getStringExtra("name")
        // Defaults to an empty string so the submit listener never receives null.
        val quesType = intent.getStringExtra("void") ?: ""
        val headTitle = intent.getStringExtra("feed_title")
        // Overwrites the initial 1; a missing extra gives 0.
        feedbackType = intent.getIntExtra("type", 0)


        findViewById<EditText>(R.id.et_content).setText(name)
        // Hidden here, so the user cannot pick a category on this screen.
        findViewById<View>(R.id.radio_group).visibility = View.GONE

        setHeadBackgroundColor(R.color.white)
        // A missing title becomes an empty header rather than null.
        setHeadTitle(headTitle ?: "")
        setBackVisible(true)
        setBackIsWhite(false)
        setHeadTitleColor(R.color.text_color)
        setHeadRightText("记录")
        setHeadRightTextSize(14.0f)
        setHeadRightTextColor(R.color.text_color)
        findViewById<FNRadioGroups>(R.id.radio_group).setOnCheckedChangeListener(
            FeedbackRadioListener1(this))
        val tv = findViewById<TextView>(R.id.tv_download_url)
        tv.text = StringBuilder("如出现无法播放、闪退等情况。请点击\n")
            .
            append(AppStore.appConfig?.download_url)
            .
            append(" 下载最新版本").
            toString()

        findViewById<View>(R.id.tv_submit1).setOnClickListener(SubmitClickListener1(this, quesType))
    }

    override fun initData() {
    }

    override fun viewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.submitResult.observe(this, ClearContentObserver1(this))
    }

    override fun onActionClick() {
        startActivity(Intent(this, FeedbackListActivity::class.java))
    }


    override fun getLightMode(): Boolean {
        return true
    }
}
