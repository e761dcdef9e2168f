/*
 * Asks the user to confirm quitting, in a centred XPopup dialog built from dialog_quit. onCreate
 * gives the quit view and the cancel view each a listener class that receives this dialog, so each
 * listener acts on it.
 */
package cn.torvolin.main.page.main

import android.content.Context
import android.view.View
import app.main.QuitCancelListener
import app.main.QuitConfirmListener
import cn.torvolin.main.R
import com.lxj.xpopup.core.CenterPopupView

class QuitDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quit
    }


    override fun onCreate() {
        //按钮设置监听
        val tvOK = findViewById<View>(R.id.tv_Quit)
        val cancel = findViewById<View>(R.id.cancel)
        tvOK.setOnClickListener(QuitConfirmListener(this))
        cancel.setOnClickListener(QuitCancelListener(this))
    }

    companion object{
        const val defaultInt = 0
    }
}
