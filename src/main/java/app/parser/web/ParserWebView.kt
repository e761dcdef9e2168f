/*
 * Tries to find a playable video address for a page URL. With a plain parser string it loads the
 * parser and URL together and watches outgoing requests for video-like addresses. With a parser
 * containing "..", it asks a backend endpoint for a Base64 body instead. Every outcome, including
 * a 15-second timeout, goes through postResult, which posts SuccessTask or ErrorTask to a
 * main-looper handler. release() clears pending messages and the callback, after which no further
 * results are delivered.
 */
package app.parser.web

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.store.AppStore
import app.api.ApiClient
import app.api.ApiService
import com.google.gson.Gson
import com.video.base.bean.ApiResult2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import java.util.regex.Pattern
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ParserWebView(
    context: Context,
    private var parser: String,
    private val url: String,
    @JvmField var callback: ParseCallback?
) : WebView(context) {

    /**
     * Main-looper handler for the timeout message (what = -1) and for every result task, so
     * callers get results on the main thread.
     */
    var mHanlder: Handler

    private val webViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }


        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val url = request.url.toString()
            // 拦截到视频地址时回调
            if (url.contains(".mp4") || url.contains(".m3u8") || url.contains("/m3u8?") || url.contains(
                    ".flv"
                )
            ) {
                postResult(url)
            }
            // Returning the default response lets the WebView perform the request normally;
            // interception here only observes.
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Deferring to super keeps the default handling of certificate errors.
            super.onReceivedSslError(view, handler, error)
        }
    }

    init {
        mHanlder = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only the timeout code is acted on; other message codes are ignored.
                when (msg.what) {
                    -1 -> { //超时
                        postResult(null)
                    }
                }
            }
        }
        isClickable = true
        setWebViewClient(webViewClient)
        val webSettings: WebSettings = settings

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setAllowFileAccess(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(true)
        //关闭webview中缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setGeolocationEnabled(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.setSupportMultipleWindows(true)
        // The timeout stays pending even after a result is posted; only release() removes it.
        mHanlder.sendEmptyMessageDelayed(-1, 15000)
        // A triple dot also contains a double dot, so "a....b" becomes "a..b" after the first
        // branch and then "a.b", starting both fetches.
        if (parser.contains("..") || parser.contains("...")) {
            // 去掉多余的点后通过接口解析
            if (parser.contains("...")) {
                val regex = "\\.\\.\\."
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(parser)
                // Only the first occurrence is collapsed to a single dot; "a...b...c" becomes
                // "a.b...c".
                parser = matcher.replaceFirst("\\.")
                fetchParsedUrl(parser, true)
            }
            if (parser.contains("..")) {
                val regex = "\\.\\."
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(parser)
                parser = matcher.replaceFirst("\\.")
                fetchParsedUrl(parser, false)
            }
        } else {
            // 普通解析
            loadUrl(parser + url)
        }
    }

    /**
     * Builds a new Retrofit instance on each call, using the stored base URL and the download
     * client, and sends the cleaned parser together with the page URL.
     */
    private fun fetchParsedUrl(parser: String, jsonFlag: Boolean) {
        val baseUrl = AppStore.instance.getBaseUrl()
        val retrofit = Retrofit.Builder()
            .client(ApiClient.downloadClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        retrofit.create(ApiService::class.java).downloadFile(
            parser,
            url
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                postResult(null)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        // 返回内容为Base64编码
                        val rawString: String? = response.body()
                            ?.string()
                            ?.let {
                                // The body is decoded with default Base64 flags, then read as
                                // UTF-8 text.
                                val decoded = Base64.decode(it, Base64.DEFAULT)
                                String(decoded)
                            }
                        if (rawString != null) {
                            // Parsing runs before the mode check, so if it throws, the catch
                            // reports an error even in JSON mode.
                            val json =
                                    GsonUtils.fromJson(rawString, ApiResult2::class.java)
                            if (jsonFlag) {
                                // In JSON mode the whole decoded text goes to the callback, not an
                                // extracted URL.
                                postResult(rawString)
                                return
                            } else {
                                if (json.code == 200) {
                                    // Only code 200 hands the parsed result and this view to
                                    // UrlTask on the main thread; any other code reports failure.
                                    mHanlder.post(
                                        UrlTask(
                                            json,
                                            this@ParserWebView
                                        )
                                    )
                                } else {
                                    postResult(null)
                                }
                                return
                            }
                        }
                        // Reached when the body is missing, which is reported as failure.
                        postResult(null)
                    } else {
                        LogUtils.d("ParserWebView", "json error：responsecode !=200")
                        postResult(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    postResult(null)
                }
            }
        })
    }

    /**
     * Callable from any thread. Null or empty input posts ErrorTask and anything else posts
     * SuccessTask. Once the callback is null, nothing is posted.
     */
    fun postResult(str: String?) {
        if (callback == null) {
            return
        }
        if (TextUtils.isEmpty(str)) {
            mHanlder.post(ErrorTask(this))
        } else {
            mHanlder.post(SuccessTask(this, str!!))
        }
    }

    fun release() {
        // Passing null removes both the pending timeout and any result tasks not yet run.
        mHanlder.removeCallbacksAndMessages(null)
        callback = null
    }

    override fun destroy() {
        super.destroy()
        // release() runs after the WebView is destroyed, so late network or timeout results are
        // dropped.
        release()
    }
}
