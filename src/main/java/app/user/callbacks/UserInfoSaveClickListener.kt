/*
 * Validates and saves the profile-settings form. The portrait and nickname are required, and the
 * signature may be empty. Valid input is written into the view model's current user info, and
 * EditUserInfoCoroutine is then launched to submit it.
 */
package app.user.callbacks

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel

class UserInfoSaveClickListener(private val activity: UserInfoSettingActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val autograph = activity.findViewById<EditText>(R.id.et_info).text.toString()
        val name = activity.findViewById<EditText>(R.id.et_name).text.toString()

        val bean = (activity.mViewModel as UserInfoSettingViewModel).userInfo.value
        // A missing user-info object counts as having no portrait, so the save stops with a toast.
        if (TextUtils.isEmpty(bean?.user_portrait)) {
            activity.toast("请上传头像")
            return
        }
        // An empty nickname stops the save; the signature is not checked.
        if (TextUtils.isEmpty(name)) {
            activity.toast("请输入昵称")
            return
        }
        (activity.mViewModel as UserInfoSettingViewModel).userInfo.value?.user_nick_name = name!!
        (activity.mViewModel as UserInfoSettingViewModel).userInfo.value?.user_sign = autograph
        val viewModel = activity.mViewModel as UserInfoSettingViewModel
        // This runs only after the fields above have been written into the user info, so the
        // coroutine sends the edited values.
        viewModel.launch({ EditUserInfoCoroutine(viewModel).invoke() }, EditUserInfoErrorHandler)
    }
}
