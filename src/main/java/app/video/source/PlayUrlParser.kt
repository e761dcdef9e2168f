/*
 * Resolves a playable address for one episode of a play source. The raw URL is used directly when
 * no parsing is needed. Otherwise it is prefixed with one parse prefix per attempt, chosen by
 * retryCount, and resolved over HTTP on the IO dispatcher. The JSON answer is read on the main
 * thread, and a code of 200 stores the URL and reports it through the callback. Any other result
 * increments retryCount and calls startParser again for the same index. Once all prefixes fail,
 * the count resets and an EventBus event is posted instead of a callback.
 */
package app.video.source

import java.net.Proxy
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.video.base.BaseApp
import com.video.base.bean.NBYBean
import com.video.base.bean.VodBean
import app.store.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class PlayUrlParser(
    private val playFrom: VodBean.PlayFromBean,
    index: Int,
    var retryCount: Int,
    tag: String?
) {
    /**
     * Coroutines check this when they finish, so after release clears it their results are
     * dropped.
     */
    var callback: ParserCallback? = null
    private val webViews = mutableListOf<HandlerWebView>()
    private val parseUrls = mutableListOf<String>()

    /**
     * Both lists are copied at construction, and a null urls or parse list throws here.
     */
    private val urls = playFrom.urls!!.toMutableList()
    private val parseUrlPrefixes = playFrom.player_info.parse!!.toMutableList()

    /**
     * A comma-separated parse2 such as "a,b" becomes two entries, and a value without a comma
     * becomes one.
     */
    init {
        playFrom.player_info.parse2?.let {
            if (it.contains(",")) {
                parseUrls.addAll(it.split(","))
            } else {
                parseUrls.add(it)
            }
        }
    }

    fun release() {
        destroyWebViews()
        callback = null
    }

    fun startParser(index: Int) {
        // An active VPN fails the call before any other check, including for sources that need no
        // parsing.
        if (BaseApp.getInstance().isVpnActive) {
            callback?.onError()
            return
        }
        destroyWebViews()

        // An out-of-range episode index reports onError instead of throwing.
        if (index >= urls.size) {
            callback?.onError()
            return
        }

        val playerInfo = playFrom.player_info

        // 不需要解析
        if (playerInfo.is_parse == 0) {
            callback?.onUrlParsed(urls[index].url!!, index)
            return
        }

        // 所有解析地址都已试过
        if (retryCount >= parseUrlPrefixes.size) {
            retryCount = 0
            EventBus.getDefault().post("huanyuan")
            return
        }

        // 解析地址
        val parse = parseUrlPrefixes[retryCount] + urls[index].url

        // is_parse values other than 1 and 2 reach no branch, so no callback fires.
        when (playerInfo.is_parse) {
            // 使用默认解析
            1 -> {
                if (parse.isNotEmpty()) {
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val request = Request.Builder().url(parse).build()
                            // A new client is built for each attempt and uses the default proxy
                            // settings.
                            val response = OkHttpClient().newCall(request).execute()
                            if (response.isSuccessful) {
                                val body = response.body?.string()
                                // The JSON is parsed inside this block, so Gson or callback
                                // exceptions propagate to the catch below and trigger a retry.
                                withContext(Dispatchers.Main) {
                                    val bean = Gson().fromJson(body, NBYBean::class.java)
                                    if (bean.code == 200) {
                                        // A success overwrites the "url" key in the default MMKV
                                        // store.
                                        MMKV.defaultMMKV().putString("url", bean.url)
                                        callback?.onUrlParsed(bean.url, index)
                                    } else {
                                        retryCount++
                                        startParser(index)
                                    }
                                }
                            } else {
                                // The failed response is closed explicitly, whereas string() on
                                // the success path consumes and closes the body.
                                response.close()
                                withContext(Dispatchers.Main) {
                                    retryCount++
                                    startParser(index)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            withContext(Dispatchers.Main) {
                                e.printStackTrace()
                                retryCount++
                                startParser(index)
                            }
                        }
                    }
                }
            }

            // 网站解析
            2 -> {
                GlobalScope.launch(Dispatchers.IO) {
                    // The prefixed address is sent as the "url" form field to the "vod/m_jie_xi"
                    // path under AppStore's current base URL.
                    val api = AppStore.getCurrentUrl() + "vod/m_jie_xi"

                    //参数
                    val formBody = FormBody.Builder()
                        .add("url", parse)
                        .build()
                    try {
                        val request = Request.Builder().url(api).post(formBody).build()
                        // Unlike mode 1, this client bypasses any configured proxy.
                        val response = OkHttpClient().newBuilder().proxy(Proxy.NO_PROXY).build().newCall(request).execute()
                        if (response.isSuccessful) {
                            val body = response.body?.string()
                            withContext(Dispatchers.Main) {
                                val bean = Gson().fromJson(body, NBYBean::class.java)
                                if (bean.code == 200) {
                                    MMKV.defaultMMKV().putString("url", bean.url)
                                    callback?.onUrlParsed(bean.url, index)
                                } else {
                                    retryCount++
                                    startParser(index)
                                }
                            }
                        } else {
                            response.close()
                            withContext(Dispatchers.Main) {
                                retryCount++
                                startParser(index)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        withContext(Dispatchers.Main) {
                            e.printStackTrace()
                            retryCount++
                            startParser(index)
                        }
                    }
                }
            }
        }
    }

    // 销毁所有WebView和Handler
    fun destroyWebViews() {
        // Each destroy also clears that view's Handler, and clearing the list makes a repeat call
        // do nothing.
        webViews.forEach { it.destroy() }
        webViews.clear()
    }
}
