/*
 * On click, reads et_name. Empty text shows a toast. Otherwise it launches NicknameUpdater.update
 * through the view model, with SetNicknameErrorHandler as the failure callback.
 */
package app.setting.callbacks

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import cn.torvolin.main.R
import cn.torvolin.main.page.setting.SettingActivity
import com.video.base.BaseApp

/** 保存昵称，输入为空时提示 */
class NicknameSaveListener(private val activity: SettingActivity) : View.OnClickListener {

  override fun onClick(v: View) {
    // TextUtils.isEmpty only checks for length zero, so "  " passes and is sent as a nickname.
    if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_name).text.toString())) {
      Toast.makeText(BaseApp.instance, "请输入要修改的昵称", Toast.LENGTH_SHORT).show()
    } else {
      activity.mViewModel.launch(
          NicknameUpdater(
              activity.mViewModel,
              activity.findViewById<EditText>(R.id.et_name).text.toString(),
          )::update,
          SetNicknameErrorHandler(activity.mViewModel),
      )
    }
  }
}
