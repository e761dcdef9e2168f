/*
 * Shows the agreement page: the back icon gets an AgreementCloseListener. The WebView renders the
 * agreement_html string resource directly, with JavaScript and DOM storage turned on by
 * CacheUtils.initWebView, and no base URL is given for the HTML.
 */
package cn.torvolin.main.page.login

import android.os.Bundle
import android.webkit.WebView
import app.login.AgreementCloseListener
import app.util.CacheUtils
import cn.torvolin.main.R
import com.video.base.ui.AbsActivity

/** The user agreement and privacy policy, opened from the consent dialog. */
class AgreementActivity : AbsActivity() {
    override fun getLayoutId(): Int = R.layout.activity_agreement

    override fun getLightMode(): Boolean = true

    override fun main(savedInstanceState: Bundle?) {
        findViewById<android.view.View>(R.id.iv_privacy_back).setOnClickListener(AgreementCloseListener(this))
        val webView = findViewById<WebView>(R.id.privacy_webview)
        CacheUtils.initWebView(webView)
        webView.loadDataWithBaseURL(null, getString(R.string.agreement_html), "text/html", "utf-8", null)
    }
}
