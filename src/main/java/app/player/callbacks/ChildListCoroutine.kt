/*
 * Fetches one page of replies for commentId using the stored token, and puts the unwrapped result
 * into the view model's comments value; if the call throws, comments is left unchanged.
 */
package app.player.callbacks

import app.api.ApiClient
import app.store.AppStore
import com.video.video.VideoDiscussDetailViewModel

suspend fun childListCoroutine(model: VideoDiscussDetailViewModel, commentId: String, page: Int) {
    val comments = model.comments
    val service = ApiClient.createApiService()
    comments.value = service.getSubComments(commentId, page, AppStore.getToken()).apiData()
}
