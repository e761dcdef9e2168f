/*
 * Lists the available play sources or resolutions and labels each row with player_info.show. The
 * row whose position equals PlaybackIndexHolder.sourceIndex is highlighted. Each holder gets one
 * ResourceClickListener at creation, which is given the holder and this adapter.
 */
package app.obveren.episode

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obveren.playback.PlaybackIndexHolder
import app.ui.adapter.LayoutAdapter
import cn.torvolin.main.R
import com.video.base.bean.VodBean
import com.video.base.view.ViewHolder

/**
 * 分辨率/线路列表适配器
 */
abstract class ResolutionAdapter : LayoutAdapter<VodBean.PlayFromBean>(R.layout.item_dialog_change_res) {

    /**
     * 每个列表项 ViewHolder 创建后，为其 itemView 设置点击监听器。
     */
    override fun onViewHolderCreated(holder: ViewHolder<VodBean.PlayFromBean>) {
        holder.itemView.setOnClickListener(ResourceClickListener(holder, this))
    }

    /**
     * 绑定数据到列表项：通过 player_info.show 显示各分辨率/线路名称，
     * 并高亮当前选中的列表项。
     */
    override fun onBindViewHolder(holder: ViewHolder<VodBean.PlayFromBean>, data: VodBean.PlayFromBean) {
        val viewHolder = holder as ViewHolder<*>
        val item = data as VodBean.PlayFromBean

        val tvRes = viewHolder.findView(R.id.tv_res) as TextView

        // 选中状态样式：当前使用的分辨率/线路用高亮色，未选中用暗色
        if (viewHolder.layoutPosition == PlaybackIndexHolder.sourceIndex) {
            tvRes.setTextColor(0xFF05A17E.toInt())  // 选中：高亮色
        } else {
            tvRes.setTextColor(0xFF333333.toInt())  // 未选中：暗色
        }

        // 线路/分辨率的显示名称
        tvRes.text = item.player_info.show
    }
}
