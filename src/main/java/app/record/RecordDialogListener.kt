/*
 * Handles the history dialog's two buttons; any other id is ignored. tv_enter launches
 * SaveHisCoroutine. tv_cancel launches DeleteAllCoroutine, then sets save_his and persists it.
 */
package app.record

import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.record.RecordActivity
import com.video.base.ui.AbsDialogFragment

class RecordDialogListener(private val activity: RecordActivity) : AbsDialogFragment.OnActionListener {
    override fun onAction(id: Int, any: Any?, p2: Any?) {
        if (id == R.id.tv_enter) {
            val model = activity.mViewModel
            model.launch(SaveHisCoroutine(model), SaveErrorHandler(model))
        } else if (id == R.id.tv_cancel) {
            val model = activity.mViewModel
            model.launch(DeleteAllCoroutine(model), DeleteAllErrorHandler(model))
            // videoHistory!! throws if no history is loaded.
            AppStore.videoHistory!!.save_his = true
            AppStore.saveVideoHistory()
        }
    }
}
