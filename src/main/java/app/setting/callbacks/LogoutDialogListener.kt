/*
 * Handles the dialog's actions by id. tv_cancel only dismisses the dialog, and any other id is
 * ignored.
 */
package app.setting.callbacks

import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.R
import cn.torvolin.main.page.login.LoginActivity
import cn.torvolin.main.page.setting.SettingActivity
import com.video.base.BaseApp
import com.video.base.ui.AbsDialogFragment
import com.video.base.ui.ComfirmDialogFragment

/** 退出登录确认框：确认时清除用户信息并跳转登录页 */
class LogoutDialogListener(
    private val activity: SettingActivity,
    private val fragment: ComfirmDialogFragment,
) : AbsDialogFragment.OnActionListener {

  override fun onAction(actionId: Int, data: Any?, extra: Any?) {
    if (actionId == R.id.tv_enter) {
      AppStore.instance.userInfo = null
      // Clears the persisted "userinfo" entry as well as the in-memory copy.
      CacheUtils.putString(BaseApp.instance, "userinfo", "")
      // mContext must be non-null here, or the !! throws before the activity finishes.
      LoginActivity.start(activity.mContext!!, 0)
      // Finishing after the login start removes the settings screen from the back stack.
      activity.finish()
    } else if (actionId == R.id.tv_cancel) {
      fragment.dismiss()
    }
  }
}
