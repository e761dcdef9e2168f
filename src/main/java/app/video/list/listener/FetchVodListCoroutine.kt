/*
 * Fetches one page of the filtered video list into the view model, then clears the submitting
 * flag. If the request throws, the flag is left for the caller's error handling.
 */
package app.video.list.listener

import app.api.ApiClient
import cn.torvolin.main.page.videos.VideoAllViewModel

internal suspend fun fetchVodList(
    viewModel: VideoAllViewModel,
    cateId: String,
    area: String,
    year: String,
    type: String,
    language: String,
    page: Int,
    sort: String
) {
    viewModel.videoData.value = ApiClient.createApiService()
        .getVodList(cateId, area, year, type, language, page, sort)
        .apiData()
    viewModel.submitting.value = false
}
