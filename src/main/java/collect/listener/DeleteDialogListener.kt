/*
 * This handles the delete-confirmation dialog, and only the tv_enter action does anything. With no
 * item checked, it posts a toast asking for a selection. Otherwise, it joins the ulog_id of each
 * checked CollectBean into one string, then calls deleteLogs with that string and the stored token
 * inside model.launch. The submitting flag is set before the request and cleared on both the
 * success and error paths.
 */
package collect.listener

import app.store.AppStore
import app.api.ApiClient
import cn.torvolin.main.page.collect.CollectFragment
import cn.torvolin.main.page.collect.CollectViewModel
import com.video.base.bean.CollectBean
import com.video.base.ui.AbsDialogFragment
import com.video.video.R

class DeleteDialogListener(private val fragment: CollectFragment) : AbsDialogFragment.OnActionListener {
    override fun onAction(id: Int, value: Any?, extra: Any?) {
        if (id == R.id.tv_enter) {
            val model = fragment.viewModel as CollectViewModel
            if (model.checkedCount <= 0) {
                model.toastStr.value = "请先选择要删除的视频"
            } else {
                // Comma-separated ids of the checked items
                var ids = ""
                val list = model.list.value as List<CollectBean>?
                for (bean in list!!) {
                    if (bean.isChecked) {
                        if (ids.isEmpty()) {
                            // The first id gets no leading comma, so checked ids 3 and 7 give
                            // "3,7".
                            ids += bean.ulog_id
                        } else {
                            ids = ids + "," + bean.ulog_id
                        }
                    }
                }
                model.launch({
                    model.submitting.value = true
                    ApiClient.createApiService().deleteLogs(ids, AppStore.instance.getToken())
                    // The list reloads only after deleteLogs has returned.
                    model.refresh()
                    model.submitting.value = false
                }, {
                    model.submitting.value = false
                })
            }
        }
    }
}
