package cn.torvolin.main.page.main.user.user_home

import androidx.lifecycle.MutableLiveData
import com.video.base.bean.ApiResult
import com.video.base.bean.LoginDataBean
import com.video.base.ui.BaseViewModel
import java.util.Objects

class UserInfoSettingViewModel:BaseViewModel() {
    /**
     * The profile being edited. The settings activity changes its fields in place before
     * EditUserInfoCoroutine runs.
     */
    @JvmField
    var userInfo = MutableLiveData<LoginDataBean>()
    @JvmField
    var saveResult = MutableLiveData<ApiResult<Objects>>()
}
