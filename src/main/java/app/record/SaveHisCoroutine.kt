/*
 * Copies the shown vlogs into local video history, marks it save_his and persists it, then calls
 * deleteVlog with "-1" and reloads the list.
 */
package app.record

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.record.RecordViewModel
import com.video.base.BaseApp

class SaveHisCoroutine(private val model: RecordViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.submitting.value = true
        // A null vlogList copies nothing but still proceeds to save.
        model.vlogList.value?.forEach { e ->
            AppStore.videoHistory?.addData(e)
        }
        // videoHistory!! throws if no history is loaded.
        AppStore.videoHistory!!.save_his = true
        AppStore.saveVideoHistory()
        ApiClient.createApiService().deleteVlog(AppStore.getToken(), BaseApp.uniCode, "-1")
        model.loadList()
    }
}
