/*
 * Sets the view model's toastStr to a fixed failure message, whatever the exception is.
 */
package app.player.callbacks

import com.video.video.VideoDiscussDetailViewModel

class ToastOnFailureLambda(private val model: VideoDiscussDetailViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        model.toastStr.value = "提交失败"
    }
}
