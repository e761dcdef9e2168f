/*
 * Unfollows the user shown on a user-home screen with the stored token, then shows the server's
 * message. It clears submitting before reloading the profile.
 */
package app.user.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel

class DelFollowCoroutine(private val model: UserHomeViewModel) {
    suspend fun invoke() {
        model.submitting.value = true
        val result = ApiClient.createApiService().removeFollow(
            AppStore.instance.getToken(), model.userId,
        ).apply {
            model.toastStr.value = this.msg
            model.submitting.value = false
            model.loadUserProfile()
        }
    }
}
