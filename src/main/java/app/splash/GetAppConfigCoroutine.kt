/*
 * Fetches the app configuration for a tag. It then caches it as JSON, stores it in AppStore,
 * publishes it to the splash view model and records the ad delay.
 */
package app.splash

import app.api.ApiClient
import app.store.AppStore
import app.util.CacheUtils
import com.google.gson.Gson
import com.qm.niannianjishiben.SplashViewModel
import com.video.base.BaseApp
import com.video.base.bean.ApiResult
import com.video.base.bean.AppConfigBean

/**
 * 请求应用配置，缓存到本地并写入 AppStore
 */
suspend fun getAppConfig(tag: String, viewModel: SplashViewModel) {
    val result =
        ApiClient.createApiService().getHomeConfig(tag, "4", AppStore.getToken())

    // Any other data type throws ClassCastException here, before anything is cached or stored.
    val res: AppConfigBean = (result as ApiResult<*>).apiData() as (AppConfigBean)
    CacheUtils.saveValue(BaseApp.getInstance(), "AppConfig", Gson().toJson(res))
    AppStore.appConfig = res
    // setValue must run on the main thread, so the calling coroutine needs a main dispatcher.
    viewModel.getConfigLiveData().setValue(res)
    AppStore.configLoaded = true
    AppStore.adDelayTime = res.ad_delay_time.toLong()
}
