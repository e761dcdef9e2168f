package app.message.callbacks

import app.store.AppStore
import cn.torvolin.main.page.main.user.message.MessageFansViewModel
import app.api.ApiClient

// Sends the comma separated ids to the server and reloads the list.
class MessageFansDeleteCoroutine(private val viewModel: MessageFansViewModel, private val ids: String) : suspend () -> Unit {

    override suspend fun invoke() {
        // Set before the request; on failure the error handler clears it instead.
        viewModel.submitting.value = true
        val apiService = ApiClient.createApiService()
        apiService.deleteComment(ids, AppStore.instance.getToken())
        // Refresh runs only after the delete call returns.
        viewModel.refresh()
        viewModel.submitting.value = false
    }

}
