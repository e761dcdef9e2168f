/*
 * Binds a HomeXiBean row of the home list. onCreateViewHolder inflates binder_home_like, which
 * holds one inner RecyclerView, and onBindViewHolder gives that list a grid layout and a new
 * MyAdapter filled from the bean's like entries. MyAdapter then fills one item_vod_v cell for each
 * LikeDTO.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.HomeDataBean
import com.video.base.bean.HomeXiBean

import app.media.ImageLoader

/**
 * Home row "猜你喜欢" (HomeXiBean): a three-column grid of the liked videos. Its inner MyAdapter and
 * ViewHolder were the decompiled pieces `XiViewBinder$MyAdapter` / `XiViewBinder$ViewHolder`.
 */
class XiViewBinder(val context: Context) : ItemViewBinder<HomeXiBean, XiViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_home_like, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeXiBean) {
        // A new adapter and layout manager are made on every bind, so a recycled holder's inner
        // list is rebuilt entirely for the new bean.
        val myAdapter = MyAdapter()
        holder.recyclerView.layoutManager = GridLayoutManager(context, 3)
        holder.recyclerView.adapter = myAdapter
        // A null like list gives an empty grid. The ArrayList constructor copies the entries, so
        // the adapter holds its own list and not the bean's.
        myAdapter.setNewData(ArrayList(item.like.orEmpty()))
    }

    class MyAdapter : BaseQuickAdapter<HomeDataBean.LikeDTO, BaseViewHolder>(R.layout.item_vod_v) {

        /**
         * Shows a rounded cover image with name, remarks, content and score. The message line uses
         * vod_content, as TypeViewBinder2 does.
         */
        override fun convert(holder: BaseViewHolder, item: HomeDataBean.LikeDTO) {

            // Each cell asks ImageLoader for its cover with the rounded options. The texts that
            // follow are set straight from the DTO with no fallback value.
            ImageLoader.loadImageWithOptions(holder.itemView, item.vod_pic,holder.getView<ImageView>(R.id.image),ImageLoader.createRoundedOptions())
            holder.setText(R.id.tv_vod_name, item.vod_name)
            holder.setText(R.id.tv_vod_remarks, item.vod_remarks)
            holder.setText(R.id.tv_vod_msg, item.vod_content)
            holder.setText(R.id.tv_vod_score, item.vod_score)
        }
    }
}
