package cn.torvolin.main.page.main.home.viewbinder

import android.widget.ImageView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomeDataBean

import app.media.ImageLoader

class `XiViewBinder$MyAdapter` protected constructor() : BaseQuickAdapter<HomeDataBean.LikeDTO, BaseViewHolder>(0) {

    /**
     * Shows a rounded cover image with name, remarks, content and score. The message line uses
     * vod_content, as TypeViewBinder2 does.
     */
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.LikeDTO) {

        ImageLoader.loadImageWithOptions(holder.itemView, item.vod_pic,holder.getView<ImageView>(R.id.image),ImageLoader.createRoundedOptions())
        holder.setText(R.id.tv_vod_name, item.vod_name)
        holder.setText(R.id.tv_vod_remarks, item.vod_remarks)
        holder.setText(R.id.tv_vod_msg, item.vod_content)
        holder.setText(R.id.tv_vod_score, item.vod_score)
    }

}
