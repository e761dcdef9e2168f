/*
 * Sets lastHistory to the first entry of the stored video history. It is set to null when the
 * history object is missing or its list is empty.
 */
package app.main

import app.store.AppStore
import cn.torvolin.main.page.main.MainViewModel

fun loadHisBean(model: MainViewModel) {
    if (AppStore.instance.videoHistory != null) {
        if (AppStore.instance.videoHistory!!.hisList.size > 0) {
            model.lastHistory.value = AppStore.instance.videoHistory!!.hisList.get(0)
        } else {
            model.lastHistory.value = null
        }
    } else {
        model.lastHistory.value = null
    }
}
