/*
 * Renders each episode row in the selection dialog and attaches a click listener to each row once,
 * when its holder is created. The highlight depends on the shared
 * PlaybackIndexHolder.episodeIndex, so a row's colour changes only when that row is rebound after
 * the index moves. The unlock badge follows short_ad, which the click listener can set to 0 after
 * an ad.
 */
package app.obveren.episode

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.obveren.playback.PlaybackIndexHolder
import app.ui.adapter.LayoutAdapter
import cn.torvolin.main.R
import com.video.base.bean.VodBean
import com.video.base.view.ViewHolder

/**
 * 剧集列表适配器（选集弹窗中的列表）
 *
 * 点击集数后：
 * - short_ad == 0 → 免费集，直接播放
 * - short_ad != 0 → 先唤起激励视频广告，看完后再播放
 */
abstract class EpisodeAdapter : LayoutAdapter<VodBean.UrlBean>(R.layout.item_dialog_select_episode) {

    /**
     * The listener is set at creation, not at bind time, so a reused holder keeps a single
     * listener. That listener reads holder.data when the tap happens, so it always gets the item
     * currently bound.
     */
    override fun onViewHolderCreated(holder: ViewHolder<VodBean.UrlBean>) {
        // 绑定点击监听器到列表项 ItemView，处理点击事件
        @Suppress("UNCHECKED_CAST")
        holder.itemView.setOnClickListener(
            EpisodeClickListener(holder as ViewHolder<VodBean.UrlBean>, this)
        )
    }

    /**
     * 绑定数据到列表项：渲染集数名称、选中状态与是否需要看广告解锁的角标。
     */
    override fun onBindViewHolder(holder: ViewHolder<VodBean.UrlBean>, o: VodBean.UrlBean) {
        val viewHolder = holder as ViewHolder<*>
        val item = o as VodBean.UrlBean

        val tvRes = viewHolder.findView(R.id.tv_res) as TextView                  // 剧集名称
        val clNotPlay: View = viewHolder.findView(R.id.cl_notPlay) as ConstraintLayout  // "需要看广告解锁"角标

        // 与当前选中的剧集索引相同时高亮，否则暗色
        if (viewHolder.layoutPosition == PlaybackIndexHolder.episodeIndex) {
            tvRes.setTextColor(0xFF05A17E.toInt())  // 选中：高亮色
        } else {
            tvRes.setTextColor(0xFF333333.toInt())  // 未选中：暗色
        }

        tvRes.text = item.name  // 集数名称

        // short_ad == 0 → 免费播放（隐藏角标）；否则需要看广告解锁（显示角标）
        clNotPlay.visibility = if (item.short_ad == 0) View.GONE else View.VISIBLE
    }
}
