/*
 * On click, this requests an SMS code for the entered phone, using the same 11-character check as
 * registration. The send_sms label doubles as countdown state: a request goes out only when the
 * label shows "获取验证码" or "重新发送". While a tick label such as "5s后重发" is shown, clicks with a valid
 * phone do nothing. The response is stored in smsResult, and failures are shown as a toast.
 */
package app.ui.register.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.api.ApiClient
import cn.torvolin.main.R
import cn.torvolin.main.page.register.RegisterActivity
import com.video.base.BaseApp

class SendSmsClickListener(private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = activity.findViewById<EditText>(R.id.et_phone).text.toString()
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            val text = activity.findViewById<TextView>(R.id.send_sms).text
            // Only send while no countdown is running
            if ("获取验证码" == text || "重新发送" == text) {
                val viewModel = activity.mViewModel
                viewModel.launch({
                    viewModel.smsResult.value = ApiClient.createApiService().sendSms(phone)
                }, {
                    Toast.makeText(BaseApp.getContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                })
            }
        } else {
            Toast.makeText(BaseApp.getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
        }
    }
}
