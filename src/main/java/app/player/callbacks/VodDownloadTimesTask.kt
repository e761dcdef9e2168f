package app.player.callbacks

import app.api.ApiClient
import com.video.base.BaseApp

/** Reports one download to the server's quota count (vod/download_times). */
fun VodDownloadTimesTask(unused: Any?): suspend () -> Unit = {
    ApiClient.createApiService().reportDownload(BaseApp.uniCode)
}
