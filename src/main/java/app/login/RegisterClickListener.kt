/*
 * Checks the registration form in a fixed order: all three fields filled, the two passwords equal,
 * then the agreement box checked. Each failed check shows its own toast and stops there. When
 * every check passes, it calls registerUser inside the view model's launch block. It passes the
 * trimmed phone and password and the literal "0", with ShowErrorToast as the exception handler.
 */
package app.login

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import cn.torvolin.main.R
import cn.torvolin.main.page.login.RegisterActivity
import com.video.base.BaseApp

class RegisterClickListener(private val activity: RegisterActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // 校验输入
        val phone = activity.findViewById<EditText>(R.id.et_login_e1).text.toString()
        val password = activity.findViewById<EditText>(R.id.et_login_e2).text.toString()
        // The confirmation value is used only for the equality check below and is never sent.
        val password2 = activity.findViewById<EditText>(R.id.et_login_e3).text.toString()
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(
                password2
            )
        ) {
            // Raw, untrimmed text is compared here, so "abc" and "abc " count as different.
            if (password == password2) {
                val checkBox = activity.findViewById<CheckBox>(R.id.checkUserXy)
                if (checkBox.isChecked) {
                    val viewModel = activity.mViewModel
                    // Phone and password are read again from the same fields and trimmed, unlike
                    // the values used in the checks above.
                    val userPhone = activity.findViewById<EditText>(R.id.et_login_e1).text.trim()
                        .toString()
                    val userPwd = activity.findViewById<EditText>(R.id.et_login_e2).text.trim()
                        .toString()
                    viewModel.launch(
                        {
                            registerUser(
                                viewModel,
                                userPhone,
                                userPwd,
                                "0"
                            )
                        },
                        ShowErrorToast
                    )
                } else {
                    Toast.makeText(BaseApp.getInstance(), "请阅读并勾选用户协议和隐私政策", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(BaseApp.getInstance(), "两次密码不一致", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(BaseApp.getInstance(), "请填写完整信息", Toast.LENGTH_SHORT).show()
        }
    }
}
