/*
 * Holds the live player's state: the bean, its title and current URL as LiveData, the chosen line
 * index, and an ad state that starts at 0.
 */
package com.video.video.live

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.LiveItemBean
import com.video.base.ui.BaseViewModel

class LivePlayerViewModel : BaseViewModel() {

    lateinit var mBean: LiveItemBean

    @JvmField val titleLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val urlLive: MutableLiveData<String> = MutableLiveData()

    @JvmField var lineIndex: Int = 0

    @JvmField var adStateLive = MutableLiveData(0)
}
