/*
 * Draws the followed-series row of the home list. onCreateViewHolder inflates binder_home_zhui,
 * and each bind attaches a new horizontal MyAdapter over item.zhui. MyAdapter then fills one
 * item_vod_v cell per ZhuiDTO with the cover and text fields.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.HomeDataBean
import com.video.base.bean.HomeZhuiBean

import app.media.ImageLoader

/**
 * Home row of the series being followed (HomeZhuiBean): one horizontal line of videos. Its inner
 * MyAdapter and ViewHolder were the decompiled pieces `ZhuiViewBinder$MyAdapter` /
 * `ZhuiViewBinder$ViewHolder`.
 */
class ZhuiViewBinder(val context: Context) : ItemViewBinder<HomeZhuiBean, ZhuiViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_home_zhui, parent, false))
    }

    /**
     * The layout manager and adapter are replaced on every bind, so a recycled holder never keeps
     * the previous row's strip.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: HomeZhuiBean) {
        val myAdapter = MyAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recyclerView.adapter = myAdapter
        // A null zhui gives an empty strip. The list is copied into a new ArrayList, so changes
        // inside the adapter leave the bean's list alone.
        myAdapter.setNewData(ArrayList(item.zhui.orEmpty()))
    }

    class MyAdapter : BaseQuickAdapter<HomeDataBean.ZhuiDTO, BaseViewHolder>(R.layout.item_vod_v) {

        override fun convert(holder: BaseViewHolder, item: HomeDataBean.ZhuiDTO) {
            // The cover is loaded with rounded options and bound to the cell's itemView.
            ImageLoader.loadImageWithOptions(holder.itemView,item.vod_pic,holder.getView<ImageView>(R.id.image),ImageLoader.createRoundedOptions())
            holder.setText(R.id.tv_vod_name, item.vod_name)

            // The message line shows vod_content, not a separate summary field.
            holder.setText(R.id.tv_vod_msg, item.vod_content)
            holder.setText(R.id.tv_vod_score, item.vod_score)
            holder.setText(R.id.tv_vod_remarks, item.vod_remarks)
        }
    }
}
