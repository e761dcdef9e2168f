package cn.torvolin.main.page.obveren

import androidx.lifecycle.MutableLiveData
import app.obveren.playback.SilentErrorCallback
import app.obveren.playback.SilentErrorHandler
import app.obveren.playback.changeVodStatus
import app.obveren.playback.fetchVodDetail
import com.video.base.bean.VodBean
import com.video.base.ui.BaseViewModel

/** The short-drama player's model: the video's detail, fetched and refreshed after an ad unlock. */
class ObveRenVM : BaseViewModel() {
    val vodLiveData = MutableLiveData<VodBean>()

    /** vod/detail2; a failure leaves the page as it is. */
    fun getVodDetail(vodId: String?) = launch({ fetchVodDetail(vodId, this) }, SilentErrorHandler)

    /** vod/short_ad_cache: tells the server episode [nid] was unlocked by an ad; the answer is the new detail. */
    fun cacheShortAd(vodId: String?, nid: Int) = launch({ changeVodStatus(vodId, nid, this) }, SilentErrorCallback)
}
