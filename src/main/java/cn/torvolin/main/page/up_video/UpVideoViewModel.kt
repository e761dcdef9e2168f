/*
 * Holds userLikeVideos, which starts out as an empty list inside MutableLiveData.
 */
package cn.torvolin.main.page.up_video

import androidx.lifecycle.MutableLiveData

import com.video.base.ui.BaseViewModel

class UpVideoViewModel : BaseViewModel() {

    val userLikeVideos: MutableLiveData<MutableList<Any>> =
        MutableLiveData(ArrayList())


}
