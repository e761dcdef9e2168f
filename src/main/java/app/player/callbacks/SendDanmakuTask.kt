package app.player.callbacks

import app.api.ApiClient
import app.store.AppStore
import com.video.video.PlayerViewModel

/** Sends one danmaku for the current episode at vTime (ms); the reply's message is shown. */
fun SendDanmakuTask(vm: PlayerViewModel, text: String, vTime: String, unused: Any?): suspend () -> Unit = {
    val data = ApiClient.createApiService().addDanmu(
        AppStore.getToken(), vm.vodId.toString(), text, (vm.playIndex + 1).toString(), vTime
    )
    vm.toastStr.value = data.msg
}
