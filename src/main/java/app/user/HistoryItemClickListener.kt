/*
 * On a tap in the history list, the item is cast to VideoHisBean.HisBean, and its vod_id is turned
 * into a string and passed to ShortVideoChecker.checkShortVideo.
 */
package app.user

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.VideoHisBean
import app.player.callbacks.ShortVideoChecker

class HistoryItemClickListener : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        ShortVideoChecker.checkShortVideo((adapter.getItem(position)as VideoHisBean.HisBean).vod_id.toString())
    }

}
