/*
 * Deletes one message by id through the API, passing a fixed leading argument of 1 and the stored
 * token. Submitting stays set during the call, and the response is discarded.
 */
package app.user.callbacks

import app.store.AppStore
import app.api.ApiClient
import cn.torvolin.main.page.main.user.user_home.MessageDetailsViewModel

class MessageDetailsInitCoroutine(
    private val model: MessageDetailsViewModel,
    private val messageId: Int
) {
    suspend fun invoke() {
        model.submitting.value = true
        ApiClient.createApiService().deleteMessage(1, messageId.toString(), AppStore.instance.getToken())
        model.submitting.value = false
    }
}
