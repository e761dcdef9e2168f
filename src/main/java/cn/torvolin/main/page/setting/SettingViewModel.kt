/*
 * Holds the LiveData shared by the settings and avatar screens, each observing its own subset.
 * Nothing in this class sets the values.
 */
package cn.torvolin.main.page.setting

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.AppUpdateBean
import com.video.base.bean.AvatarListBean
import com.video.base.bean.SmsBean
import com.video.base.ui.BaseViewModel

class SettingViewModel: BaseViewModel() {

    val avatarList = MutableLiveData<AvatarListBean>()

    val smsSendResult = MutableLiveData<SmsBean>()

    val smsVerifyResult = MutableLiveData<SmsBean>()

    val appUpdate = MutableLiveData<AppUpdateBean>()

    val countdown = MutableLiveData<Int>()
}
