/*
 * View model holding a live, mutable list of ranking entries, starting as an empty ArrayList
 * rather than null.
 */
package cn.torvolin.main.page.ranking

import androidx.lifecycle.MutableLiveData
import com.video.base.bean.RankingBean
import com.video.base.ui.BaseViewModel

class RankingViewModel : BaseViewModel() {

    val vodList: MutableLiveData<MutableList<RankingBean>> = MutableLiveData<MutableList<RankingBean>>(
            ArrayList()
    )
}
