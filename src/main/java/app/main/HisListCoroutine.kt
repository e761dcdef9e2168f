/*
 * Copies the stored history list into historyList. When videoHistory is null, the current value
 * stays unchanged.
 */
package app.main

import app.store.AppStore
import cn.torvolin.main.page.main.MainViewModel

fun loadHisList(model: MainViewModel) {
    if (AppStore.instance.videoHistory != null) {
        model.historyList.value = AppStore.instance.videoHistory!!.hisList
    }
}
