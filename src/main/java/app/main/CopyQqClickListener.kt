/*
 * Click handler for a NoticeDialog that copies the dialog bean's qq value to the clipboard as
 * plain text. It then shows a short toast and closes the dialog.
 */
package app.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import cn.torvolin.main.page.main.NoticeDialog

class CopyQqClickListener(private val dialog: NoticeDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // 将QQ号复制到剪贴板
        val clipboard = dialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", dialog.bean.qq.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(dialog.context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

}
