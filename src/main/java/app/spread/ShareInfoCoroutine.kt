package app.spread

import cn.torvolin.main.page.main.spread.SpreadViewModel
import app.api.ApiClient
import app.store.AppStore
import com.video.base.BaseApp

// Loads the share info and publishes it to the view model.
class ShareInfoCoroutine(private val model: SpreadViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        // The view model changes only after the request returns its data.
        model.inviteData.value = ApiClient.createApiService().shareInvite(AppStore.getToken(), BaseApp.uniCode).apiData()
    }

}
