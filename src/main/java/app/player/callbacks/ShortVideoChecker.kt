package app.player.callbacks

import android.os.Handler
import android.os.Looper
import app.store.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Opens a video: asks the server which player it needs (vod/player_proxy, a PlayerProxyBean) and
 * hands the answer to PlayerLaunchRunnable on the main thread, which starts BamaPlayerActivity
 * (data 0) or the short-drama player.
 */
object ShortVideoChecker {
    @JvmStatic
    fun checkShortVideo(vodId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val form = FormBody.Builder().add("vod_id", vodId).build()
                val request = Request.Builder().url(AppStore.getCurrentUrl() + "vod/player_proxy").post(form).build()
                val json = OkHttpClient().newCall(request).execute().body?.string() ?: return@launch
                Handler(Looper.getMainLooper()).post(PlayerLaunchRunnable(json, vodId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
