/*
 * Loads the profile for userId into userProfile, requesting id 0 when userId is the logged-in
 * user's own id.
 */
package cn.torvolin.main.page.main.user.user_home

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.LoginDataBean
import com.video.base.ui.BaseViewModel

class UserHomeViewModel : BaseViewModel() {

    var userProfile = MutableLiveData<LoginDataBean>()
    @JvmField
    var userId = 0


    fun loadUserProfile() {


        // Failures of either request go to ProfileErrorHandler, which ignores them, so userProfile
        // keeps its earlier value.
        launch({
            val id = userId
            // The logged-in user's own profile is requested without an id
            if (AppStore.instance.isLoggedIn() && id == AppStore.instance.userInfo!!.user_id) {
                userProfile.value = ApiClient.createApiService().getPersonInfo(0, AppStore.instance.getToken()).apiData()
            } else {
                userProfile.value = ApiClient.createApiService().getPersonInfo(id, AppStore.instance.getToken()).apiData()
            }
        }, ProfileErrorHandler)


    }

}
