/*
 * On click, this validates the form and sends either a registration request or a password-recovery
 * request through the activity's view model. The checks run in order: phone, then code, then
 * password. The first failed check shows its own toast and stops. On success, the response goes
 * into registerResult or findPassResult, and request errors are shown as a toast with the
 * exception message.
 */
package app.ui.register.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.api.ApiClient
import cn.torvolin.main.R
import cn.torvolin.main.page.register.RegisterActivity
import com.video.base.BaseApp

class RegisterSubmitListener(private val activity: RegisterActivity, private val type: Int?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = activity.findViewById<EditText>(R.id.et_phone).text.toString()
        val password = activity.findViewById<EditText>(R.id.et_password).text.toString()
        val code = activity.findViewById<EditText>(R.id.et_code).text.toString()
        // The phone must be exactly 11 characters; only its length is checked, so "1380013800" (10
        // characters) is rejected.
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            // A verification code is required unless the type is 0
            if (type != 0 && TextUtils.isEmpty(code)) {
                Toast.makeText(BaseApp.getContext(), "请输入验证码", Toast.LENGTH_SHORT).show()
            } else if (!TextUtils.isEmpty(password) && password.length >= 6 && password.length <= 18) {
                // The branch uses the activity's pageType, not the type given to this listener;
                // only 0 calls register.
                if (activity.pageType == 0) {
                    val viewModel = activity.mViewModel
                    viewModel.launch({
                        viewModel.registerResult.value = ApiClient.createApiService().register(phone, password, code).apiData()
                    }, {
                        // When the exception has no message, its toString() text is shown instead.
                        Toast.makeText(BaseApp.getContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                    })
                } else {
                    val viewModel = activity.mViewModel
                    viewModel.launch({
                        // Unlike registration, the response is stored as returned, without
                        // apiData().
                        viewModel.findPassResult.value = ApiClient.createApiService().findPass(phone, password, code)
                    }, {
                        Toast.makeText(BaseApp.getContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                    })
                }
            } else {
                Toast.makeText(BaseApp.getContext(), "请输入6到18位的密码", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(BaseApp.getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
        }
    }
}
