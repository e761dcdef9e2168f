/*
 * Unfollow button handler on the user-home screen: it launches DelFollowCoroutine, with
 * DelFollowErrorHandler for failures.
 */
package app.user.callbacks

import android.view.View
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel

class UserHomeUnfollowClickListener(private val activity: UserHomeActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val profile = (activity.mViewModel as UserHomeViewModel).userProfile.value
        // Any status other than 0 launches the unfollow, and this includes a profile that has not
        // loaded, because null != 0 is true.
        if (profile?.follow_status!=0){
            val viewModel = activity.mViewModel as UserHomeViewModel
            viewModel.launch({ DelFollowCoroutine(viewModel).invoke() }, DelFollowErrorHandler(viewModel))
        }
    }
}
