/*
 * Fetches the live tab list from the API and publishes it through tabBean, which LiveMainActivity
 * observes to build its tabs.
 */
package cn.torvolin.main.page.main.found.live

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.video.base.bean.LiveTabBean
import com.video.base.ui.BaseViewModel

class LiveMainViewModel : BaseViewModel() {
    var tabBean = MutableLiveData<List<LiveTabBean>>()

    fun getLiveTabs() {
        launch({
            tabBean.value = ApiClient.createApiService().getLiveTabs().apiData()
        }, {
        })
    }
}
