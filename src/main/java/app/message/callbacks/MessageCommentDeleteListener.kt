/*
 * Only the tv_enter action does anything: if the view model counts any selected items, the ids of
 * checked entries in its list are joined into one string and handed to
 * MessageCommentDeleteCoroutine, with MessageCommentDeleteErrorHandler for failures; otherwise a
 * toast text is set instead.
 */
package app.message.callbacks

import cn.torvolin.main.page.main.user.message.MessageCommentFragment
import cn.torvolin.main.page.main.user.message.MessageCommentViewModel
import com.video.base.ui.AbsDialogFragment
import com.video.video.R

// Deletes the checked comments once the dialog is confirmed.
class MessageCommentDeleteListener(private val fragment: MessageCommentFragment) : AbsDialogFragment.OnActionListener {

    override fun onAction(action: Int, p1: Any?, p2: Any?) {
        if (action == R.id.tv_enter) {
            val model = fragment.viewModel as MessageCommentViewModel

            if (model.getSelectedCount() > 0) {
                var ids = ""

                val array = model.list.value!!
                array.forEach {
                    if (it.isChecked) {
                        // The first id goes in without a separator, so checked ids 3 and 7 give
                        // "3,7" with no leading comma.
                        if (ids.isEmpty()) {
                            ids += it.id
                        } else {
                            ids += ",${it.id}"
                        }
                    }
                }

                model.launch(MessageCommentDeleteCoroutine(model, ids), MessageCommentDeleteErrorHandler(model))
            } else {
                model.toastStr.value = "请先选择要删除的视频"
            }
        }
    }

}
