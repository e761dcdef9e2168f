/*
 * Handles the delete confirmation dialog and acts only on the tv_enter button. When at least one
 * item is selected, it clears the stored video history, saves it, then launches
 * DeleteCheckCoroutine to reload the list.
 */
package app.record

import app.store.AppStore
import cn.torvolin.main.page.record.RecordActivity
import com.video.base.ui.AbsDialogFragment
import com.video.video.R

class RecordDeleteListener(private val activity: RecordActivity) : AbsDialogFragment.OnActionListener {
    override fun onAction(id: Int, any: Any?, p2: Any?) {
        if (id == R.id.tv_enter) {
            val model = activity.mViewModel
            val selectCount = model.countSelected()
            // With nothing selected, it shows a toast prompt and leaves the history untouched.
            if (selectCount <= 0) {
                model.toastStr.value = "请先选择要删除的视频"
                return
            }

            // removeAll empties the whole stored history, and saveVideoHistory persists that;
            // videoHistory!! throws if it is null.
            AppStore.videoHistory!!.removeAll()
            AppStore.saveVideoHistory()
            model.launch(DeleteCheckCoroutine(model), DeleteCheckErrorHandler(model))
        }
    }
}
