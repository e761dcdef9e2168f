package app.message.callbacks

import app.store.AppStore
import cn.torvolin.main.page.main.user.message.MessageCommentViewModel
import app.api.ApiClient

// Sends the comma separated ids to the server and reloads the list.
class MessageCommentDeleteCoroutine(private val viewModel: MessageCommentViewModel, private val ids: String) : suspend () -> Unit {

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
