/*
 * Follows the user shown on a user-home screen, using the stored token, then shows the server's
 * message and reloads the profile. The submitting flag is set during the request and cleared only
 * after it returns.
 */
package app.user.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel

class AddFollowCoroutine(private val model: UserHomeViewModel) {

    suspend fun invoke() {
        model.submitting.value = true
        val result = ApiClient.createApiService().addFollow(
            AppStore.instance.getToken(), model.userId,
        ).apply {
            model.toastStr.value = this.msg
            model.loadUserProfile()
        }
        model.submitting.value = false
    }
}
