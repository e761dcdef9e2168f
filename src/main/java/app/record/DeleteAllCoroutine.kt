/*
 * Sets submitting, asks the API to delete vlogs using the token, uniCode and "-1", then clears
 * submitting.
 */
package app.record

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.record.RecordViewModel
import com.video.base.BaseApp

class DeleteAllCoroutine(private val model: RecordViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.submitting.value = true
        ApiClient.createApiService().deleteVlog(AppStore.getToken(), BaseApp.uniCode, "-1")
        // Not reached if deleteVlog throws; DeleteAllErrorHandler, passed alongside, resets the
        // flag.
        model.submitting.value = false
    }
}
