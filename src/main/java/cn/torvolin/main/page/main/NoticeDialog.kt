/*
 * Shows a notice, using its title and content, in a centred XPopup dialog built from
 * dialog_notice. onCreate looks up the views, hands each button a listener class that receives
 * this dialog, and fills in the text. The two group buttons, copy and join, are hidden when the
 * notice's qq_switch equals defaultInt.
 */
package cn.torvolin.main.page.main

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.main.CopyQqClickListener
import app.main.DismissClickListener
import app.main.NoticeCloseListener
import app.main.QqJoinClickListener
import cn.torvolin.main.R
import com.lxj.xpopup.core.CenterPopupView
import com.video.base.bean.NoticeBean

class NoticeDialog(context: Context, @JvmField val bean: NoticeBean) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_notice
    }


    override fun onCreate() {
        val tv_addGroup = findViewById<TextView>(R.id.tv_addGroup)
        val tvCopy = findViewById<TextView>(R.id.tv_copy)

        //按钮设置监听
        val tvOK = findViewById<TextView>(R.id.tv_ok)
        val imgClose = findViewById<ImageView>(R.id.iv_close)
        // The OK button and the close icon get different listeners, NoticeCloseListener and
        // DismissClickListener, so their behaviour may differ.
        tvOK.setOnClickListener(NoticeCloseListener(this))
        imgClose.setOnClickListener(DismissClickListener(this))

        //复制
        tvCopy.setOnClickListener(CopyQqClickListener(this))

        //加群
        tv_addGroup.setOnClickListener(QqJoinClickListener(this))

        val title = findViewById<TextView>(R.id.div2)
        title.text = bean?.title
        val content = findViewById<TextView>(R.id.tv_summary)
        content.text = bean?.content
        // With qq_switch = 0, both group buttons are set to GONE; any other value leaves them as
        // the layout defines them.
        if (bean?.qq_switch == defaultInt){
            tv_addGroup.visibility = View.GONE
            tvCopy.visibility = View.GONE
        }
    }

    companion object{
        const val defaultInt = 0
    }
}
