/*
 * Holds three LiveData streams for the register screen's SMS send, SMS check and login results.
 * Nothing in this class sets them, and because they are var, replacing one would leave observers
 * attached to the old instance.
 */
package cn.torvolin.main.page.register

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.LoginDataBean
import com.video.base.bean.SmsBean
import com.video.base.ui.BaseViewModel

class RegisterViewModel : BaseViewModel() {

    var sendSmsLiveData: MutableLiveData<SmsBean> = MutableLiveData()
    var loginLiveData: MutableLiveData<LoginDataBean> = MutableLiveData()
    var checkSmsLiveData: MutableLiveData<SmsBean> = MutableLiveData()
}
