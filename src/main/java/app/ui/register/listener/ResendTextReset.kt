/*
 * Resets the send-SMS label to "重新发送", which lets SendSmsClickListener send a request again.
 */
package app.ui.register.listener

import android.widget.TextView
import cn.torvolin.main.R
import cn.torvolin.main.page.register.RegisterActivity

class ResendTextReset(private val activity: RegisterActivity) : (() -> Unit) {
    override fun invoke() {
        activity.findViewById<TextView>(R.id.send_sms).text = "重新发送"
    }
}
