/*
 * On click, launches a version check with errors going to VersionErrorHandler. A cached version
 * name of 2.3.0 is sent as "v2.3.0", with os "1" and code 1.
 */
package app.setting.callbacks

import android.view.View
import app.util.CacheUtils
import cn.torvolin.main.page.setting.SettingActivity

class VersionClickListener(private val activity: SettingActivity) : View.OnClickListener {

  override fun onClick(view: View) {
    activity.mViewModel.launch(
        VersionLoader(activity.mViewModel, "v" + CacheUtils.getVersionName(), "1", 1)::load,
        VersionErrorHandler,
    )
  }
}
