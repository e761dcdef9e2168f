/*
 * Holds the feedback screens' LiveData and sends a feedback note with the stored token, reporting
 * success in submitResult and the server message through toastStr.
 */
package cn.torvolin.main.page.feedback

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.FeedbackListBean
import com.video.base.ui.BaseViewModel

import app.api.ApiClient
import app.store.AppStore

class FeedbackViewModel : BaseViewModel() {
    var listLiveData = MutableLiveData<FeedbackListBean>()
    var submitResult = MutableLiveData<Boolean>()

    /**
     * 发送反馈
     */
    fun submitFeedback(feedType: Int, content: String, vodId: String) {
        launch({
            submitting.value = true
            val result = ApiClient.createApiService().sendNote(AppStore.instance.getToken(),
                content,
                feedType,
                vodId)
            // Only code 1 counts as success.
            if (result.code == 1) {
                submitResult.value = true
            } else {
                submitResult.value = false
            }
            toastStr.value = result.msg
            submitting.value = false
        }, {
            // If this block runs, submitResult is left unchanged; only the toast and the
            // submitting flag update.
            toastStr.value = "反馈失败"
            submitting.value = false
        })
    }
}
