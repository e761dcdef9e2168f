/*
 * Posts a reply under model.parentId to the given user and then sets commentSent to true; if the
 * call throws, the flag is not set.
 */
package app.player.callbacks

import app.api.ApiClient
import app.store.AppStore
import com.video.video.VideoDiscussDetailViewModel

suspend fun sendReplyCoroutine(
    content: String,
    model: VideoDiscussDetailViewModel,
    userId: String,
    userName: String?
) {
    val service = ApiClient.createApiService()
    service.addReplyComment(
        content,
        model.parentId,
        userId,
        userName,
        AppStore.userInfo?.user_id.toString(),
        "1",
        "1",
        AppStore.getToken()
    ).apiData()
    model.commentSent.value = true
}
