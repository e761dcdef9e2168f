package app.message.callbacks

import cn.torvolin.main.page.main.user.message.MessageFansViewModel
import app.store.AppStore
import app.api.ApiClient

// Unfollows the user, shows the server message and reloads the list.
class MessageFansDelFollowCoroutine(private val model: MessageFansViewModel, private val followUserId: Int) : suspend () -> Unit {

    /**
     * The removeFollow response lands in cancelFollowResult before its msg is copied to toastStr,
     * and refresh runs last; if removeFollow throws, neither later step runs.
     */
    override suspend fun invoke() {
        val apiService = ApiClient.createApiService()
        model.cancelFollowResult.value = apiService.removeFollow(AppStore.instance.getToken(), followUserId)
        model.toastStr.value = model.cancelFollowResult.value?.msg
        model.refresh()
    }

}
