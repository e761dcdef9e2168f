/*
 * Holds the message summary for the hub screen in messageData, and has no loading logic of its
 * own.
 */
package cn.torvolin.main.page.main.user.user_home

import androidx.lifecycle.MutableLiveData
import com.video.base.bean.MessageBean
import com.video.base.ui.BaseViewModel

class MyMessageViewModel : BaseViewModel() {

    // 存储消息数据的LiveData
    val messageData = MutableLiveData<MessageBean>()
}
