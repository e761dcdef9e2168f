/*
 * Loads the comment count for the model's videoId using the stored token, and stores the unwrapped
 * value in commentNum.
 */
package app.player.callbacks

import app.api.ApiClient
import app.store.AppStore
import com.video.video.VideoDiscussDetailViewModel

suspend fun commentCountCoroutine(model: VideoDiscussDetailViewModel) {
    model.commentNum.value =
        ApiClient.createApiService().getCommentCount(
            model.videoId,
            AppStore.getToken()
        ).apiData()
}
