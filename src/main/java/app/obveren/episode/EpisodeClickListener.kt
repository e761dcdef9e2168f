/*
 * Decides what a tap on an episode row does. Free rows (short_ad 0) update the shared episode
 * index and play at once. Other rows first show a reward video through AdManager with the hosting
 * ObveRenActivity. Both paths cast the adapter to ObveRenSelectEpisodeDialog.SelectEpisodeAdapter
 * to reach its dialog. A completed ad sets the item's short_ad to 0, so later taps on that row
 * take the free path.
 */
package app.obveren.episode

import android.view.View
import app.ads.AdManager
import app.obveren.playback.PlaybackIndexHolder
import cn.torvolin.main.page.obveren.ObveRenActivity
import cn.torvolin.main.page.obveren.ObveRenSelectEpisodeDialog
import com.video.base.bean.VodBean
import com.video.base.view.ViewHolder

/**
 * 剧集选择列表项点击监听器
 *
 * 点击集数：
 * - 免费集 → 直接播放
 * - 需要广告解锁的集 → 唤起激励视频广告 → 看完后解锁并播放
 */
class EpisodeClickListener(
    private val holder: ViewHolder<VodBean.UrlBean>,
    private val adapter: EpisodeAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val adapterRef = adapter

        // 被点击项对应的剧集数据（包含 name/short_ad 等字段）
        val item = holder.data
        // The holder can be created before any data is bound, so a tap then does nothing.
        if (item == null) {
            // 无数据时忽略本次点击
            return
        }

        // short_ad == 0 表示该集为免费集，直接播放；否则需要先看广告解锁
        if (item.short_ad == 0) {
            // The shared index is written before the refresh, so rebinding draws the new
            // highlight.
            PlaybackIndexHolder.episodeIndex = holder.layoutPosition  // 更新当前选中的剧集索引
            // The whole list is refreshed because both the old and the new highlighted rows must
            // be rebound.
            adapterRef.adapter.notifyDataSetChanged()  // 通知 RecyclerView 刷新以更新选中状态
            // adFinished=false 表示不经过广告流程直接播放
            (adapterRef as ObveRenSelectEpisodeDialog.SelectEpisodeAdapter).dialog.playEpisode(item, false)
        } else {
            // 需要看广告解锁：唤起激励视频广告，广告需要 Activity 上下文展示
            AdManager.showRewardVideo(
                holder.context as ObveRenActivity,
                "YOUR_REWARD_PLACEMENT_ID",  // 广告位 ID
                { success: Boolean ->  // 广告结束回调
                    if (success) {
                        // layoutPosition is read when the ad callback runs, not at the moment of
                        // the tap.
                        PlaybackIndexHolder.episodeIndex = holder.layoutPosition  // 更新剧集索引
                        holder.data?.short_ad = 0  // 解锁：将 short_ad 置 0，后续直接播放
                        // Redraws only the tapped row, which hides its unlock badge and applies
                        // the highlight.
                        adapterRef.adapter.notifyItemChanged(holder.layoutPosition)  // 局部刷新
                        // adFinished=true：标记广告已看完
                        (adapterRef as ObveRenSelectEpisodeDialog.SelectEpisodeAdapter).dialog.playEpisode(item, true)
                    } else {
                        // 广告未看完 → 取消解锁
                        (adapterRef as ObveRenSelectEpisodeDialog.SelectEpisodeAdapter).dialog.onUnlockCancelled()
                    }
                }
            )
        }
    }
}
