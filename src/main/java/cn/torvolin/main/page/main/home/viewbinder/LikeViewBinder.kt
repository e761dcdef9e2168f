/*
 * Holds a holder type and a list adapter for video rows, and neither can be built from outside
 * because both constructors are protected. MyAdapter fills each HomePageDataBean.ListDTO row with
 * a rounded cover from vod_pic and four texts: name, remarks, content and score.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import app.media.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomePageDataBean

class LikeViewBinder {

    // hands the base class a null view
    class ViewHolder protected constructor() : RecyclerView.ViewHolder(View::class.java.cast(null))

    class MyAdapter protected constructor() : BaseQuickAdapter<HomePageDataBean.ListDTO, BaseViewHolder>(0) {

        override fun convert(holder: BaseViewHolder, item: HomePageDataBean.ListDTO) {
            // Goes through ImageLoader.instance, with rounded options for the cover.
            ImageLoader.instance.loadImageWithOptions(
                holder.itemView,
                item.vod_pic,
                holder.getView(R.id.image),
                ImageLoader.instance.createRoundedOptions()
            )
            holder.setText(R.id.tv_vod_name, item.vod_name)
            holder.setText(R.id.tv_vod_remarks, item.vod_remarks)
            // The message field shows vod_content.
            holder.setText(R.id.tv_vod_msg, item.vod_content)
            holder.setText(R.id.tv_vod_score, item.vod_score)

        }

    }
}
