/*
 * Error handler paired with SaveHisCoroutine; it clears submitting.
 */
package app.record

import cn.torvolin.main.page.record.RecordViewModel

class SaveErrorHandler(private val model: RecordViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        model.submitting.value = false
    }
}
