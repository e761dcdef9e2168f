/*
 * Handles the confirm button of the follow-up delete dialog. It joins the flog_id of every checked
 * item into a comma-separated string, asks the API to delete those logs, and then refreshes the
 * list. Any other action is ignored.
 */
package app.followup.listener

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpFragment
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpViewModel
import com.video.base.ui.AbsDialogFragment

/**
 * 弹窗回调: FollowUpDeleteListener
 * 负责处理删除确认回调
 */
class FollowUpDeleteListener(private val fragment: FollowUpFragment) : AbsDialogFragment.OnActionListener {
    override fun onAction(action: Int, any: Any?, obj: Any?) {
        if (action == R.id.tv_enter) {
            val viewModel = fragment.viewModel as FollowUpViewModel
            // When nothing is checked, a toast is requested and no request is sent.
            if (viewModel.countSelected() <= 0) {
                viewModel.toastStr.value = "请先选择要删除的视频"
                return
            }
            
            // For example, checked ids 4, 9 and 12 build the string "4,9,12", with no leading or
            // trailing comma.
            var ids = ""
            viewModel.list.value!!.forEach {
                if (it.isChecked) {
                    if (ids.isEmpty()) {
                        ids += it.flog_id
                    } else {
                        ids += ("," + it.flog_id)
                    }
                }
            }
            
            // submitting is true while the request runs and is reset to false both on success and
            // on error.
            viewModel.launch({
                viewModel.submitting.value = true
                val api = ApiClient.createApiService()
                api.deleteFilmLogs(ids,AppStore.instance.getToken())
                viewModel.refresh()
                viewModel.submitting.value = false
            }, { e ->
                viewModel.submitting.value = false
            })
        }
    }
}
