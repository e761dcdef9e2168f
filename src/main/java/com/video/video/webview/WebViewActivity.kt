/*
 * Shows the page from the required "link" extra in a WebView, under a header with a fixed title
 * and a back button. initData loads url, which initView sets, so initView must run first.
 */
package com.video.video.webview

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.player.callbacks.web.BackClickListener
import app.util.CacheUtils
import com.video.base.ui.BaseVmActivity
import com.video.video.R

class WebViewActivity:BaseVmActivity<WebviewModel>() {
    companion object{
        const val defaultFlag:Int=0
    }
    /**
     * Stays empty until initView reads the extra.
     */
    private var url=""
    override fun getLayoutId(): Int {
        return R.layout.layout_webview
    }

    override fun initData() {
        // The WebView is set up through CacheUtils before the page is loaded.
        CacheUtils.initWebView(findViewById<WebView>(R.id.webview))
        findViewById<WebView>(R.id.webview).loadUrl(url)
    }

    override fun initView() {
        url=intent.getStringExtra("link")!!
        findViewById<TextView>(R.id.tv_head_title).text="推广页"
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(BackClickListener(this))

    }

    override fun viewModelClass(): Class<WebviewModel> {
        return WebviewModel::class.java
    }

    override fun getLightMode(): Boolean {
        return true
    }
}
