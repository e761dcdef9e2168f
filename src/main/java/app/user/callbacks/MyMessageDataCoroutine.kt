/*
 * Fetches the current user's messages with the stored token, unwraps the payload with apiData()
 * and publishes it as messageData. Submitting stays set during the request.
 */
package app.user.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.user_home.MyMessageViewModel

class MyMessageDataCoroutine(private val model: MyMessageViewModel) {

    suspend fun invoke() {
        model.submitting.value = true
        model.messageData.value =
            ApiClient.createApiService().getMessages(
                AppStore.instance.getToken()
            ).apiData()
        model.submitting.value = false
    }
}
