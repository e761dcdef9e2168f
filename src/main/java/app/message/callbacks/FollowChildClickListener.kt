/*
 * Handles taps on the buttons inside a followed-user row. The row's bean is fetched by position,
 * and its fans_id is sent to removeFollow with the stored token. The call runs in a coroutine
 * launched by the follow view model, which publishes the result, shows its msg as a toast and
 * refreshes the list.
 */
package app.message.callbacks

import android.view.View
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageFollowFragment
import cn.torvolin.main.page.main.user.message.MessageFollowViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.MessageFansBean

/**
 * 消息- 关注用户fragment - 列表条目子view点击监听
 */
class FollowChildClickListener(private val fragment:MessageFollowFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: MessageFansBean?
        val a = fragment.adapter
        if (a != null) {
            item = a.getItem(position) as MessageFansBean
        } else {
            item = null
        }
        // tv_gz and tv_dgz take the same path here: each calls removeFollow for the row's fans_id.
        if (view.id == R.id.tv_gz) {
            val viewModel = fragment.viewModel as MessageFollowViewModel
            val fansId = item!!.fans_id
            // Errors go to IgnoreExceptionHandler, so a failed call shows no toast and skips the
            // refresh.
            viewModel.launch({
                // The stored result feeds the toast on the next line; a null result or msg posts
                // null to toastStr.
                viewModel.resultLiveData.value = ApiClient.createApiService().removeFollow(AppStore.getToken(), fansId)
                viewModel.toastStr.value = viewModel.resultLiveData.value?.msg
                viewModel.refresh()
            }, IgnoreExceptionHandler)
        } else if (view.id == R.id.tv_dgz) {
            val viewModel = fragment.viewModel as MessageFollowViewModel
            val fansId = item!!.fans_id
            viewModel.launch({
                viewModel.resultLiveData.value = ApiClient.createApiService().removeFollow(AppStore.getToken(), fansId)
                viewModel.toastStr.value = viewModel.resultLiveData.value?.msg
                viewModel.refresh()
            }, IgnoreExceptionHandler)
        }
    }
}
