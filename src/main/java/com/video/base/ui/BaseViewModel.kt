/*
 * Gives screen view models a shared way to run network work in viewModelScope, with domain
 * failover and error reporting. launch first fills an empty domain list through fetchServerUrls.
 * It then retries the caller's block across the configured domains on HttpException and, if all of
 * them fail, across the built-in domains. Other failures go through the private onError, which
 * turns them into toastStr messages, a login reset or log lines. State shared with the rest of the
 * app lives in AppStore: apiUrls, urlIndex and the base URL list that setBaseUrls replaces.
 */
package com.video.base.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.CacheUtils
import app.util.Logger
import app.store.AppStore
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.base.BaseApp
import com.video.base.bean.ApiException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

open class BaseViewModel : ViewModel() {
    /**
     * Plain LiveData for the screen to observe; toastStr is written here only by onError.
     */
    open val submitting = MutableLiveData<Boolean>()
    open val toastStr = MutableLiveData<String>()
    /**
     * Set to true only when the built-in fallback round ends with an HttpException on its last
     * attempt; nothing here resets it.
     */
    val _showDialog = MutableLiveData<Boolean>()
    /**
     * ApiException code that means the login has expired; open so a subclass can use another code.
     */
    open var login_invalid_code: Int = 199
    /**
     * Clears the in-memory user and overwrites the cached "userinfo" entry with an empty string;
     * it posts no event itself, onError does that after calling it.
     */
    fun onLoginInvalid() {
        AppStore.userInfo = null
        CacheUtils.saveString(BaseApp.getInstance(), "userinfo", "")
    }
    /**
     * Branch order matters: ConnectException is a SocketException, so it is tested before the
     * SocketException branch, which shows and logs nothing.
     */
    private fun onError(e: Exception) {
        Logger.error(e.toString() + "ZDYException" + e.message)
        if (e is ApiException) {
            if (e.code == login_invalid_code) {//登录过期
                onLoginInvalid()
                // Observers of this key learn that the user is logged out; no toast is shown for
                // this code.
                LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType)
                    .post(false)

            } else {
                toastStr.value = e.message
            }
        } else if (e is ConnectException) {
            toastStr.value = "连接失败"
        } else if (e is SocketTimeoutException) {
            toastStr.value = "连接超时"
        } else if (e is JsonParseException) {
            toastStr.value = "数据错误"
        } else if (e is InterruptedException) {
            // Restores the interrupt flag that was cleared when the exception was thrown, so later
            // code on this thread still sees the interrupt.
            Thread.currentThread().interrupt()
        } else if (e is StreamResetException) {

        } else if (e is SocketException) {
        } else if (e is IOException) {
            // An IOException that reaches this branch gives feedback only for this exact message;
            // any other is neither shown nor logged.
            if (e.message?.contains("VPN detected, request blocked.") == true) {
                toastStr.value = "请关闭VPN后重新打开APP"
            }
        } else if (e is SSLHandshakeException) {

        } else if (e is SSLException) {

        } else if (e is UnknownHostException) {
            toastStr.value = "网络错误"
        } else if (e is HttpException) {
            // HTTP errors are only logged, so the user sees no toast for them.
            val response = e.response()
            Logger.error("$response" + "ZDYException" + e.code())
            if (response != null) {
                Logger.error(response.toString(), "ZDYException" + e.code())
            } else {
                Logger.error(e, "ZDYException" + e.code() + "---response==null")
            }
        } else {
            Logger.error(e, "ZDYException")
        }
    }

    /**
     * Runs block in viewModelScope, so it is cancelled when the ViewModel is cleared. Unlike
     * launch, it has no domain retry and no onError mapping; a failure surfaces only when the
     * Deferred is awaited.
     */
    fun <T> async(block: suspend () -> T): Deferred<T> {
        return viewModelScope.async { block() }
    }

    /**
     * Does nothing for null or a finished job; only an active job is cancelled.
     */
    fun cancelJob(job: Job?) {
        if (job != null && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * One client per ViewModel instance, used only by fetchServerUrls.
     */
    private val client = OkHttpClient()

    // 拉取域名列表，失败时换回内置域名
    suspend fun fetchServerUrls(): List<String> {
        // The blocking execute runs on the IO dispatcher. A non-empty list is returned without
        // being stored; launch is what applies it.
        return withContext(Dispatchers.IO) {
            try {
                val req = Request.Builder()
                    .url("https://domains.example/api.php/User/turnInfo")
                    .get()
                    .build()
                val resp = client.newCall(req).execute()

                if (resp.isSuccessful) {
                    // string() reads the whole body and closes it, so the success path needs no
                    // explicit close.
                    val str = resp.body?.string()
                    // A successful but empty array restores the built-in domains and returns an
                    // empty list. A null body gives a null array, and the failure falls into the
                    // catch.
                    val list = Gson().fromJson(str, Array<String>::class.java).toList()
                    if (list.isEmpty()) AppStore.instance.setBaseUrls(AppStore.defaultUrls)
                    list
                } else {
                    resp.close()
                    AppStore.instance.setBaseUrls(AppStore.defaultUrls)
                    emptyList()
                }
            } catch (e: Exception) {
                // Any exception, including a network failure or JSON that is not a string array,
                // restores the built-in domains.
                AppStore.instance.setBaseUrls(AppStore.defaultUrls)
                emptyList()
            }
        }
    }

    fun launch(
        block: suspend () -> Unit,
        onError: ((Exception) -> Unit)? = null,
        onCancel: ((CancellationException) -> Unit)? = null,
    ): Job {

        return viewModelScope.launch {
            try {
                // 如果预设域名列表为空，先拉一次线上域名
                if (AppStore.apiUrls.isEmpty()) {
                    try {
                        // fetchServerUrls catches its own exceptions, so an empty result here
                        // means the built-in domains were already restored.
                        val netUrls = fetchServerUrls()
                        if (netUrls.isNotEmpty()) {
                            AppStore.instance.setBaseUrls(netUrls)
                        }
                    } catch (e: Exception) {
                        // 拉取失败就继续走内置保底域名
                    }
                }

                // 遍历一轮所有域名
                var allFailed = false
                var success = false
                var i = 0
                // If apiUrls is still empty, this loop never runs: block is not called and neither
                // callback fires. i only counts attempts, while the position is AppStore.urlIndex,
                // which carries over between calls; starting at index 1 of 3, three HttpExceptions
                // move it to 2, 0, then 1.
                while (i < AppStore.apiUrls.size && !success) {
                    try {
                        // block is re-run whole on each attempt, so it must be able to repeat its
                        // work.
                        block()
                        success = true
                    } catch (e: Exception) {
                        if (e is HttpException) {
                            // Only HttpException moves to the next domain, wrapping round: with 3 domains,
                            // index 2 becomes 0. Any other exception ends the loop (below)
                            // without switching domain.
                            AppStore.urlIndex = (AppStore.urlIndex + 1) % AppStore.apiUrls.size
                            i++
                            if (i == AppStore.apiUrls.size) {
                                // Set only when the attempt that uses up the list threw HttpException; if
                                // that last failure is any other exception, the fallback round is
                                // skipped.
                                allFailed = true
                            }
                        } else {
                            // Not a host failure: report it and stop.
                            this@BaseViewModel.onError(e)
                            // The rethrow reaches the outer catch, so the caller's onError runs
                            // after the base mapping; a CancellationException thrown by block
                            // takes this path too and ends in onCancel instead.
                            throw e
                        }
                    }
                }

                // 上边所有域名都失败了，才切换到内置域名
                if (allFailed) {
                    // From here b only counts attempts; this loop does not change urlIndex itself.
                    AppStore.instance.setBaseUrls(AppStore.defaultUrls)

                    // 继续兜底遍历一轮内置域名
                    var fallbackSuccess = false
                    var b = 0
                    while (!fallbackSuccess && b < AppStore.defaultUrls.size) {
                        try {
                            block()
                            fallbackSuccess = true
                        } catch (e: Exception) {
                            if (e is HttpException) {
                                b++
                                if (b == AppStore.defaultUrls.size) {
                                    // The dialog fires only when the last fallback attempt threw
                                    // HttpException; onError fires on any last failure.
                                    _showDialog.value = true
                                    // The caller receives a new generic exception, not the last
                                    // HttpException.
                                    onError?.invoke(Exception("所有兜底域名都失败"))
                                }
                            } else {
                                // Unlike the first round, an exception other than HttpException
                                // does not stop this loop; the next attempt still runs.
                                b++
                                if (b == AppStore.defaultUrls.size) onError?.invoke(e)
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Kotlin's coroutine CancellationException is an alias of this
                // java.util.concurrent type, so a cancellation rethrown from the first round lands
                // here.
                onCancel?.invoke(e)
            } catch (e: Exception) {
                // Errors rethrown from the first round arrive here after the private onError has
                // already mapped them.
                onError?.invoke(e)
            }
        }

    }

}
