/*
 * Shows a centred, non-cancelable notice dialog with a title and a message. Any text between the
 * message's first and last $ becomes one tappable NoticeLinkSpan. Tapping the span turns that text
 * into an http or ftp address or a Baidu search, and opens it with an ACTION_VIEW intent.
 */
package app.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.torvolin.main.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class NoticeTipDialog(context: Context, private val msg: String, private val tittle: String) : Dialog(context, R.style.DefaultDialogStyle) {
    /**
     * 公告中两个 $ 之间的可点击文字：点击后用浏览器打开，不像网址时用百度搜索
     */
    private class NoticeLinkSpan(private val text: String, private val startIndex: Int, private val endIndex: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            var uri: String = text.substring(startIndex, endIndex).trim()
            if (uri.startsWith("www.")) {
                uri = "http://" + uri
            } else if (uri.startsWith("ftp.")) {
                uri = "ftp://" + uri
            }

            val isPoint = uri.contains(".")
            val hasSpace = TextUtils.isDigitsOnly(uri.replace(".", ""))
            val isIp = hasSpace && uri.replace(".", "").length >= 4 && uri.contains(".")
            val isAbout = uri.contains("about:")

            val isMaybeUrl =
                uri.startsWith("ftp://") || uri.startsWith("http://") || uri.startsWith("https://") || isIp
            // Text with a space, or with no dot at all, counts as a search query, unless it
            // contains "about:".
            val isSearchQue = uri.contains(" ") || !isPoint
            val executeBrowser = isSearchQue && !isAbout
            if (isIp && (!uri.startsWith("http://") || !uri.startsWith("https://"))) {
                uri = "http://" + uri
            }

            if (executeBrowser) {
                try {
                    uri = URLEncoder.encode(uri, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                uri = "http://www.baidu.com/s?wd=" + uri + "&ie=UTF-8"
            } else if (!isMaybeUrl) {
                uri = "http://" + uri
            }

            val url: Uri = Uri.parse(uri)
            com.blankj.utilcode.util.ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, url))
        }

        /**
         * 更新绘图状态
         * @param ds TextPaint
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isAntiAlias = true
            ds.isUnderlineText = false
        }
    }

    /**
     * Because the layout is set in the constructor, findViewById in onCreate can find its views.
     */
    init {
        setContentView(R.layout.dialog_notice_tip2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = this.window!!
        val lp = window.attributes
        if (lp != null) {
            lp.width = com.blankj.utilcode.util.SizeUtils.dp2px(300f)
            lp.gravity = Gravity.CENTER
        }

        // The dialog can only be closed through the tv_close view, not by a back press or a touch
        // outside it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        findViewById<TextView>(R.id.tvNoticeTittle).text = tittle
        // A span is built only when the message has at least two $ signs; otherwise the raw
        // message is shown.
        if (msg.indexOf("$") < msg.lastIndexOf("$")) {
            val startIndex = msg.indexOf("$")
            // 去掉 $ 后，结束位置前移的位数等于最后一个 $ 之前的 $ 个数
            val endIndex = msg.lastIndexOf("$") - (msg.count { it == '$' } - 1)
            val text: String = msg.replace("$", "")
            if (startIndex < 0 || endIndex < 0) {
                return
            }

            val spanString = SpannableString(text)
            val span = NoticeLinkSpan(text, startIndex, endIndex)
            spanString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            findViewById<TextView>(R.id.tvNotice).movementMethod = LinkMovementMethod.getInstance() //设置TextView可点击
            findViewById<TextView>(R.id.tvNotice).append(text)
            findViewById<TextView>(R.id.tvNotice).text = spanString
        } else {
            findViewById<TextView>(R.id.tvNotice).text = msg
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener(DialogDismissListener(this))
    }
}
