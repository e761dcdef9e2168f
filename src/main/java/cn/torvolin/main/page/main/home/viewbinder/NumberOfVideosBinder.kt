/*
 * Each bind puts a new horizontal LinearLayoutManager and a new MyAdapter on the row's
 * RecyclerView and feeds the adapter a copy of item.type. As a result, a rebound holder keeps
 * nothing from its earlier item. MyAdapter inflates item_vod_rmdy for every HomeDataBean.Type and
 * loads img through ImageLoader with rounded options. It shows title and desc as the two texts.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import app.home.banner.VideoTypeBean2
import app.media.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.HomeDataBean

/**
 * Home row of the type's collections (VideoTypeBean2): each HomeDataBean.Type with its picture,
 * title and count line.
 */
class NumberOfVideosBinder(val context: Context) : ItemViewBinder<VideoTypeBean2, NumberOfVideosBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_home_numberofvideos, parent, false))
    }

    /**
     * A new adapter per bind replaces the previous one entirely rather than updating its data.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: VideoTypeBean2) {
        val myAdapter = MyAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recyclerView.adapter = myAdapter
        // orEmpty turns a null type list into an empty row; the ArrayList copy keeps the adapter's
        // list apart from the bean's.
        myAdapter.setNewData(ArrayList(item.type.orEmpty()))
    }

    class MyAdapter : BaseQuickAdapter<HomeDataBean.Type, BaseViewHolder>(R.layout.item_vod_rmdy) {
        override fun convert(holder: BaseViewHolder, item: HomeDataBean.Type) {
            ImageLoader.loadImageWithOptions(
                holder.itemView,
                item.img,
                holder.getView(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            holder.setText(R.id.tv_rmdy_name, item.title)
            // tv_rmdy_number shows desc as given; nothing here counts the videos.
            holder.setText(R.id.tv_rmdy_number, item.desc)

        }

    }
}
