/*
 * Sets submitting, reloads the list, calls toggleEditMode(true, false), then clears submitting.
 */
package app.record

import cn.torvolin.main.page.record.RecordViewModel

class DeleteCheckCoroutine(private val model: RecordViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.submitting.value = true
        model.loadList()
        model.toggleEditMode(true, false)
        model.submitting.value = false
    }
}
