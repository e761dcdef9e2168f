/*
 * Loads the next avatar page when the refresh layout asks for more, by launching an avatar list
 * loader on the activity's view model with a shared error handler.
 */
package app.avatar.listener

import app.setting.callbacks.AvatarListErrorHandler
import app.setting.callbacks.AvatarListLoader
import cn.torvolin.main.page.setting.change.ChangeAvatarActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class AvatarLoadMoreListener(private val activity: ChangeAvatarActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        with(activity) {
            with(mViewModel) {
                // The page number goes up before the load starts, and nothing here lowers it again
                // if the load fails.
                launch(
                    AvatarListLoader(
                        this,
                        ++pageNum
                    )::load,
                    AvatarListErrorHandler
                )
            }
        }
    }
}
