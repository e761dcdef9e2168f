/*
 * Fills a horizontal RecyclerView inside each home row with the HomeDataBean.Actor entries of a
 * CelebrityBean. Every bind installs a new horizontal LinearLayoutManager and a new MyAdapter,
 * then hands the adapter a copy of item.actor. MyAdapter draws each entry from item_vod_v3,
 * loading actor_pic through ImageLoader with circle options and setting actor_name as the text.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.CelebrityBean
import com.video.base.bean.HomeDataBean

/**
 * Home row of the type's actors (CelebrityBean): one horizontal line of round portraits with names.
 */
class CelebrityBinder(val context: Context) : ItemViewBinder<CelebrityBean, CelebrityBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_celebrity, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CelebrityBean) {
        // A fresh adapter and layout manager on each bind mean a recycled holder keeps nothing
        // from the item it showed before.
        val myAdapter = MyAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recyclerView.adapter = myAdapter
        // orEmpty turns a null actor list into an empty row, and ArrayList gives the adapter its
        // own list instead of the bean's.
        myAdapter.setNewData(ArrayList(item.actor.orEmpty()))
    }

    class MyAdapter : BaseQuickAdapter<HomeDataBean.Actor, BaseViewHolder>(R.layout.item_vod_v3) {
        override fun convert(holder: BaseViewHolder, item: HomeDataBean.Actor) {
            ImageLoader.loadImageWithOptions(holder.itemView, item.actor_pic, holder.getView<ImageView>(R.id.image), ImageLoader.createCircleOptions())
            holder.setText(R.id.tv_vod_name, item.actor_name)
        }
    }
}
