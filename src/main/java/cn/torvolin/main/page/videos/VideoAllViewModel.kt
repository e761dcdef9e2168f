/*
 * Holds one MutableLiveData of VideoAllBean for video-list results.
 */
package cn.torvolin.main.page.videos

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.VideoAllBean
import com.video.base.ui.BaseViewModel

class VideoAllViewModel : BaseViewModel() {

    var videoData = MutableLiveData<VideoAllBean>()



}
