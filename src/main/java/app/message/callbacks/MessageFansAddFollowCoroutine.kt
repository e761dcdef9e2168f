/*
 * A suspend block that stores the follow response in followResult, then copies its msg into
 * toastStr, then calls refresh; refresh is skipped if addFollow throws first.
 */
package app.message.callbacks

import cn.torvolin.main.page.main.user.message.MessageFansViewModel
import app.store.AppStore
import app.api.ApiClient

// Follows the user, shows the server message and reloads the list.
class MessageFansAddFollowCoroutine(private val model: MessageFansViewModel, private val followUserId: Int) : suspend () -> Unit {

    override suspend fun invoke() {
        val apiService = ApiClient.createApiService()
        model.followResult.value = apiService.addFollow(AppStore.instance.getToken(), followUserId)
        model.toastStr.value = model.followResult.value?.msg
        model.refresh()
    }

}
