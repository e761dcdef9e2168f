/*
 * Writes each countdown value into the send-SMS label, e.g. 5 gives "5s后重发", which blocks
 * resending until the label is reset.
 */
package app.ui.register.listener

import android.widget.TextView
import cn.torvolin.main.R
import cn.torvolin.main.page.register.RegisterActivity

class SmsTickTextUpdater(private val activity: RegisterActivity) : ((Int) -> Unit) {
    override fun invoke(value: Int) {
        activity.findViewById<TextView>(R.id.send_sms).text = "${value}s后重发"
    }
}
