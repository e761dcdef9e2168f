/*
 * Loads ranking pages for one video type. fetchData asks the API service for the base class's
 * current page filtered by typeId. typeId stays empty until RankingFragment.initViews assigns it
 * from the fragment arguments.
 */
package cn.torvolin.main.page.ranking.fragment

import com.video.base.bean.ApiListResult
import com.video.base.bean.RankingBean
import com.video.base.ui.BaseRefreshViewModel
import app.api.ApiClient

class RankingFragmentViewModel : BaseRefreshViewModel<RankingBean>() {
    var typeId: String = ""

    override suspend fun fetchData(): ApiListResult<RankingBean> {
        return ApiClient.createApiService().getVodRank(page, typeId)
    }
}
