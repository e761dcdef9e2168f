/*
 * Confirms deletion of the checked messages in a message list: it joins their ids and launches
 * systemDeleteCheck, sending errors to SystemDeleteErrorHandler.
 */
package app.user.callbacks

import app.message.callbacks.systemDeleteCheck
import app.message.callbacks.SystemDeleteErrorHandler
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.SystemMessageViewModel
import cn.torvolin.main.page.main.user.user_home.MyMessageFragment
import com.video.base.ui.AbsDialogFragment

class MyMessageDeleteListener(private val fragment: MyMessageFragment) :
    AbsDialogFragment.OnActionListener {

    override fun onAction(actionId: Int, arg1: Any?, arg2: Any?) {
        // Only the confirm button acts; every other action id is ignored.
        when (actionId) {
            R.id.tv_enter -> {
                val viewModel = fragment.viewModel as SystemMessageViewModel
                // With nothing selected, a toast is shown and no request is sent.
                if (viewModel.getSelectedCount() <= 0) {
                    viewModel.toastStr.value = "请先选择要删除的视频"
                    return
                }

                // comma-separated ids of the checked messages
                var ids : String = ""
                // Ids are joined in list order, and the first one gets no leading comma; for
                // example, checked items 3 and 7 give "3,7". Throws if the list was never loaded.
                viewModel.list.value!!.forEach {
                    if (it.isChecked){
                        if (ids.isNullOrEmpty()){
                            ids = ids + it.id
                        }else{
                            ids = ids + "," + it.id
                        }
                    }
                }
                viewModel.launch(
                    { viewModel.systemDeleteCheck(ids) },
                    SystemDeleteErrorHandler(viewModel)
                )

            }
        }
    }
}
