/*
 * Backs a screen of replies under one parent comment. The refresh base class calls fetchData for
 * each page of sub-comments of parentId, and onDataLoaded publishes the reported total to
 * totalCount. videoId and parentId start empty and must be set before a refresh or an action,
 * because the requests read them. The like and send actions run through launch and report their
 * outcome through toastStr or commentSent.
 */
package com.video.video

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.ApiListResult
import com.video.base.bean.CommentBean
import com.video.base.bean.CommentNumBean
import com.video.base.ui.BaseRefreshViewModel

import app.store.AppStore
import app.api.ApiClient

class VideoDiscussDetailViewModel : BaseRefreshViewModel<CommentBean>() {

    var videoId: String = ""
    var parentId: String = ""

    // 总条目数
    val totalCount = MutableLiveData<Int>()
    // 评论发送成功
    var commentSent = MutableLiveData<Boolean>()
    var comments = MutableLiveData<List<CommentBean>>()

    val commentNum = MutableLiveData<CommentNumBean>()

    /**
     * Fetches one page of replies to parentId, using the page number kept by the base class and
     * the current login token.
     */
    override suspend fun fetchData(): ApiListResult<CommentBean> {
        val service = ApiClient.createApiService()
        return service.getSubComments(parentId, page, AppStore.getToken())
    }

    /**
     * Only the total is published here; the rows themselves are handled by the base class.
     */
    override fun onDataLoaded(result: ApiListResult<CommentBean>) {
        totalCount.value = result.total
    }

    /**
     * On success the toast shows whatever msg the server returns, whether or not it means success;
     * any thrown error shows the fixed failure text instead.
     */
    fun commentUp(comment_user_id: String, comment: String, isUp: Int) {
        launch(block = {
            val response = ApiClient.createApiService().likeComment(comment_user_id, videoId, comment, isUp, AppStore.getToken())
            toastStr.value = response.msg
        }, onError = {
            toastStr.value = "提交失败"
        })
    }

    fun sendComment(comment: String, comment_pid: String) {
        // commentSent is set only after apiData() returns, so a throw there skips it. Failures show
        // a toast, as in commentUp.
        launch(block = {
            val response = ApiClient.createApiService().addComment(comment, videoId, comment_pid, AppStore.userInfo?.user_id.toString(), "0", AppStore.getToken())
            response.apiData()
            commentSent.value = true
        }, onError = {
            toastStr.value = "提交失败"
        })
    }

}
