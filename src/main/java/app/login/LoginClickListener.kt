/*
 * Handles the login button by reading the phone and password fields. It shows a toast if either
 * field is empty or the agreement box is unchecked. Otherwise it calls the login API inside the
 * view model's launch block with BaseApp.uniCode. The response's apiData is posted to loginResult,
 * and LoginErrorToast is passed as the exception handler.
 */
package app.login

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import app.api.ApiClient
import cn.torvolin.main.R
import cn.torvolin.main.page.login.LoginActivity
import com.video.base.BaseApp

class LoginClickListener(private val activity: LoginActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // 校验输入
        val phone = activity.findViewById<EditText>(R.id.et_login_e1).text.toString()
        val password = activity.findViewById<EditText>(R.id.et_login_e2).text.toString()
        // The fields are not trimmed, so a value made only of spaces passes this check.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            val checkBox = activity.findViewById<CheckBox>(R.id.checkUserXy)
            // The agreement box is checked only after both fields are filled, so an empty field
            // always gets its own toast first.
            if (checkBox.isChecked) {
                val viewModel = activity.mViewModel
                viewModel.launch(
                    {
                        val loginResult = viewModel.loginResult
                        val service = ApiClient.createApiService()
                        val response = service.login(
                            phone,
                            password,
                            BaseApp.uniCode
                        )
                        // Observers of loginResult react to this value; if the request throws,
                        // this line never runs.
                        loginResult.value = response.apiData()
                    },
                    LoginErrorToast
                )
            } else {
                // 用户未勾选协议 → 显示 Toast 提醒
                Toast.makeText(
                    BaseApp.getInstance(),
                    "请阅读并勾选用户协议和隐私政策",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(BaseApp.getInstance(), "请输入用户名或密码", Toast.LENGTH_SHORT).show()
        }
    }
}
