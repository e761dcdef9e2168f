/*
 * Supplies one page of comment messages to the refresh-list base class by querying the API with
 * the current page, userId and the login token.
 */
package cn.torvolin.main.page.main.user

import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.ApiListResult
import com.video.base.bean.CommentBean
import com.video.base.ui.BaseRefreshViewModel

class UserCommentViewModel : BaseRefreshViewModel<CommentBean>() {
	var userId = 0
	
	override suspend fun fetchData(): ApiListResult<CommentBean> {
		return ApiClient.createApiService().getDynamicMessages(page, userId, AppStore.instance.getToken())
	}
	
}
