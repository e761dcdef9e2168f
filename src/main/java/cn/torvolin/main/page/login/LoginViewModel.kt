/*
 * Holds three LiveData streams, one each for the login, register and reset screens, which all
 * share this view model class.
 */
package cn.torvolin.main.page.login

import androidx.lifecycle.MutableLiveData
import com.video.base.bean.LoginDataBean
import com.video.base.bean.SmsBean
import com.video.base.ui.BaseViewModel

class LoginViewModel : BaseViewModel(){

    var loginResult = MutableLiveData<LoginDataBean>()
    var registerResult = MutableLiveData<LoginDataBean>()
    var smsResult = MutableLiveData<SmsBean>()
}
