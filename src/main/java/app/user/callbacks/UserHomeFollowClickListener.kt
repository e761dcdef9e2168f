/*
 * Follow button handler on the user-home screen: it launches AddFollowCoroutine, with
 * AddFollowErrorHandler for failures.
 */
package app.user.callbacks

import android.view.View
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel

class UserHomeFollowClickListener(private val activity: UserHomeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val profile = (activity.mViewModel as UserHomeViewModel).userProfile.value
        // Taps before the profile loads do nothing.
        if (profile == null) {
            return
        }
        // Only a follow_status of 0 starts a follow; any other status is ignored.
        if (profile.follow_status == 0) {
            val viewModel = activity.mViewModel as UserHomeViewModel
            viewModel.launch({ AddFollowCoroutine(viewModel).invoke() }, AddFollowErrorHandler(viewModel))
        }
    }
}
