/*
 * Reacts to the confirm action of a delete dialog on the Up list. With nothing selected it posts a
 * toast. Otherwise it joins the ids of the checked rows into one comma-separated string. It then
 * launches a coroutine that deletes them in one request and refreshes, and UpDeleteErrorHandler
 * resets submitting if that fails.
 */
package app.message.callbacks

import app.store.AppStore
import app.api.ApiClient
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageUpFragment
import cn.torvolin.main.page.main.user.message.MessageUpViewModel
import com.video.base.bean.UpListBean
import com.video.base.ui.AbsDialogFragment

class UpDeleteDialogListener(private val fragment:MessageUpFragment) : AbsDialogFragment.OnActionListener {
    override fun onAction(action: Int, data: Any?, extra: Any?) {
        // Any other dialog action is ignored.
        if (action == R.id.tv_enter) {
            val model = fragment.viewModel as MessageUpViewModel
            if (model.getSelectedCount() <= 0) {
                model.toastStr.value = "请先选择要删除的视频"
            } else {
                var content = ""
                for (bean in model.list.value!!) {
                    if (bean.isChecked) {
                        // Example: checked ids 3 and 7 give "3,7", because a comma is added only
                        // before the second and later ids.
                        if (content.isEmpty()) {
                            content += bean.id
                        } else {
                            content += "," + bean.id
                        }
                    }
                }
                model.launch({
                    model.submitting.value = true
                    val apiService = ApiClient.createApiService()
                    apiService.deleteMessage(0, content, AppStore.instance.getToken())
                    model.refresh()
                    model.submitting.value = false
                }, UpDeleteErrorHandler(model))
            }
        }
    }
}
