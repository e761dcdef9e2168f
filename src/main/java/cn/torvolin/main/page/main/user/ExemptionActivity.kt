/*
 * Shows a web page in a light-styled screen. The launching intent supplies the header title and
 * the URL, and CacheUtils sets up the web view before the URL is loaded.
 */
package cn.torvolin.main.page.main.user

import app.util.CacheUtils
import cn.torvolin.main.R
import com.video.base.ui.BaseViewModel
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_exeption.*

class ExemptionActivity : BaseVmActivity<BaseViewModel>() {
    override fun initView() {
        val stringTitle = intent.getStringExtra("stringTitle")
        val url =intent.getStringExtra("url")
        setHeadTitle(stringTitle)
        setHeadTitleColor(R.color.black)
        setBackIsWhite(false)
        CacheUtils.initWebView(webview)
        // Throws if the intent has no "url" extra, so every caller must supply one.
        webview.loadUrl(url!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exeption
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return  BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun getLightMode(): Boolean {
        return true
    }
}
