/*
 * Holds the main screen's state as LiveData fields. Each fetch method runs an ApiClient call
 * inside launch and posts the unwrapped result to the LiveData that its observers watch. Most
 * onError handlers are empty, so a failed call leaves the previous value in place. Two pairs of
 * values belong together: homeDataMap with homeCategory, and livesType with livesList. In both
 * pairs the plain field is written before the LiveData fires, so observers read data that matches
 * the notification.
 */
package cn.torvolin.main.page.main

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.store.AppStore
import com.google.gson.Gson
import com.video.base.BaseApp
import com.video.base.bean.AppUpdateBean
import com.video.base.bean.HomeDataBean
import com.video.base.bean.InviteBean
import com.video.base.bean.LivesBean
import com.video.base.bean.NoticeBean
import com.video.base.bean.NovelMianBean
import com.video.base.bean.ShortPlayBean
import com.video.base.bean.ShortShortList
import com.video.base.bean.VideoAllBean
import com.video.base.bean.VideoHisBean.HisBean
import com.video.base.bean.VodTypeBean
import com.video.base.ui.BaseViewModel
import app.util.CacheUtils

class MainViewModel : BaseViewModel() {
    var isReady = true
    val notice = MutableLiveData<NoticeBean>()
    /**
     * Starts as an empty list rather than null, so the first observer callback gets a usable list;
     * the same holds for livesList, vodTypes and vodTypeList.
     */
    var historyList:MutableLiveData<MutableList<HisBean>> = MutableLiveData<MutableList<HisBean>>(mutableListOf())
    @JvmField var vodList:MutableLiveData<VideoAllBean> = MutableLiveData<VideoAllBean>()
    val loading = MutableLiveData<Boolean>()
    var livesList:MutableLiveData<MutableList<LivesBean>> = MutableLiveData<MutableList<LivesBean>>(mutableListOf())
    var vodTypes:MutableLiveData<List<VodTypeBean>> = MutableLiveData<List<VodTypeBean>>(mutableListOf())
    var busy:MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var vodTypeList:MutableLiveData<List<VodTypeBean>> = MutableLiveData<List<VodTypeBean>>(mutableListOf())
    var homeCategory:MutableLiveData<String> = MutableLiveData()
    /**
     * This is a plain map, not LiveData, and getHomeVodCategory fills it keyed by category type;
     * homeCategory only carries the key of the entry just updated.
     */
    var homeDataMap = hashMapOf<String, HomeDataBean?>()
    var inviteInfo:MutableLiveData<InviteBean> = MutableLiveData<InviteBean>()
    var appUpdate:MutableLiveData<AppUpdateBean> = MutableLiveData<AppUpdateBean>()
    var badgeCount:MutableLiveData<Int> = MutableLiveData<Int>()
    var lastHistory:MutableLiveData<HisBean> = MutableLiveData<HisBean>()
    var conPlayClosed:MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var novelMain:MutableLiveData<NovelMianBean> = MutableLiveData<NovelMianBean>()
    var novelDetail:MutableLiveData<NovelMianBean> = MutableLiveData<NovelMianBean>()
    var firstLoad:MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var shortPlay:MutableLiveData<ShortPlayBean> = MutableLiveData<ShortPlayBean>()
    var shortShortList:MutableLiveData<MutableList<ShortShortList>> = MutableLiveData<MutableList<ShortShortList>>()

    fun getVodList(
        state: String,
        cs: String,
        area: String,
        year: String,
        version: String,
        page: Int,
        star:String
    ) {
        // Both the success path and the error path clear submitting and loading, so a progress
        // indicator never stays up; on failure vodList keeps its old value.
        launch({
            val result = ApiClient.createApiService().getVodList(state, cs, area, year, version, page,star)
            vodList.value = result.apiData()
            submitting.value = false
            loading.value = false
        }, onError = {
            submitting.value = false
            loading.value = false
        })
    }

    /** The live tab (type) that the list in livesList was fetched for. */
    @JvmField var livesType = 0

    fun getLives(q: Int) {
        launch({
            val result = ApiClient.createApiService().getLives(q)
            // livesType changes only after the call returns and before livesList is posted; on
            // failure neither changes, so the type always matches the list shown.
            livesType = q
            livesList.value = result.apiData()
        }, onError = {})
    }

    fun closeConPlayHis(){
        // No request is made here; the flag is only set inside launch, so observers of
        // conPlayClosed get true.
        launch({
            conPlayClosed.value = true
        }, onError = {})
    }

    fun getHomeVodCategory(type: String) {
        launch({
            val token = AppStore.getToken()
            val result =
                ApiClient.createApiService().getCategoryHome(token,type)
            // The fetched data is kept in memory and also saved as JSON under the key "home" plus
            // the type, so type "3" is saved under "home3".
            homeDataMap[type] = result.apiData()
            CacheUtils.putString(
                BaseApp.getInstance(),
                "home$type",
                Gson().toJson(
                    homeDataMap[type]
                )
            )
            // Posted last, after the map entry and the cache are written, so an observer can read
            // homeDataMap[type] at once.
            homeCategory.value = type
        }, onError = {})
    }

    fun getShortPlay(q: Int, type: String){
        launch({
            // Posts the response object itself, while the other fetch methods post
            // result.apiData(); q goes out as a string together with BaseApp.uniCode.
            shortPlay.value = ApiClient.createApiService().getShortPlay(q.toString(),type,BaseApp.uniCode)
        }, onError = {})
    }

    fun getShortShortList(q:Int){
        launch({
            val result = ApiClient.createApiService().getShortList(q.toString(),BaseApp.uniCode)
            shortShortList.value = result.apiData()
        }, onError = {})
    }
}
