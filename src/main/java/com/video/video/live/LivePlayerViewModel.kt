package com.video.video.live

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.LiveItemBean
import com.video.base.ui.BaseViewModel

class LivePlayerViewModel : BaseViewModel() {

    lateinit var mBean: LiveItemBean

    val titleLive: MutableLiveData<String> = MutableLiveData()
    val urlLive: MutableLiveData<String> = MutableLiveData()

    /**
     * Index into mBean.url.
     */
    var lineIndex: Int = 0

    /**
     * Starts at 0. The activity treats 1 as the start ad being active.
     */
    var adStateLive = MutableLiveData(0)
}
