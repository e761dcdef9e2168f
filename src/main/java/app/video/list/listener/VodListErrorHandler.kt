package app.video.list.listener

import cn.torvolin.main.page.videos.VideoAllViewModel

/**
 * Error callback that ignores the exception and only clears the view model's submitting flag.
 */
internal class VodListErrorHandler(private val viewModel: VideoAllViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        viewModel.apply {
            submitting.value = false
        }
    }
}
