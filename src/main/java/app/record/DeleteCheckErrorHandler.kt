/*
 * Error handler paired with DeleteCheckCoroutine; it ignores the exception and clears submitting.
 */
package app.record

import cn.torvolin.main.page.record.RecordViewModel

class DeleteCheckErrorHandler(private val model: RecordViewModel) :
    (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        model.submitting.value = false
    }
}
