/*
 * Holds the splash screen's two LiveData, which SplashActivity reads through the getters, and
 * starts the config request.
 */
package com.qm.niannianjishiben

import androidx.lifecycle.MutableLiveData
import app.splash.LoadErrorHandler
import app.splash.getAppConfig
import app.store.AppStore
import com.video.base.bean.AppConfigBean
import com.video.base.ui.BaseViewModel

class SplashViewModel : BaseViewModel() {
    private val configLiveData = MutableLiveData<AppConfigBean>()
    private val agreedLiveData = MutableLiveData<Boolean>()

    fun getConfigLiveData(): MutableLiveData<AppConfigBean> = configLiveData

    fun getAgreedLiveData(): MutableLiveData<Boolean> = agreedLiveData

    /** Loads the app's config; an error still lets the app start. */
    fun loadConfig() {
        // getAppConfig runs inside the model's launch with AppStore.cacheTag, and failures go to a
        // LoadErrorHandler that is given this model.
        launch({ getAppConfig(AppStore.cacheTag, this) }, LoadErrorHandler(this))
    }
}
