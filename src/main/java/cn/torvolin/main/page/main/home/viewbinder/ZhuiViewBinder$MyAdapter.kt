package cn.torvolin.main.page.main.home.viewbinder

import android.widget.ImageView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomeDataBean

import app.media.ImageLoader

class `ZhuiViewBinder$MyAdapter` protected constructor() : BaseQuickAdapter<HomeDataBean.ZhuiDTO, BaseViewHolder >(0) {

    /**
     * Shows the same fields as the Xi adapter but for ZhuiDTO items. The texts are set in a
     * different order, which does not change what is shown.
     */
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.ZhuiDTO) {
        ImageLoader.loadImageWithOptions(holder.itemView,item.vod_pic,holder.getView<ImageView>(R.id.image),ImageLoader.createRoundedOptions())
        holder.setText(R.id.tv_vod_name, item.vod_name)

        holder.setText(R.id.tv_vod_msg, item.vod_content)
        holder.setText(R.id.tv_vod_score, item.vod_score)
        holder.setText(R.id.tv_vod_remarks, item.vod_remarks)
    }

}
