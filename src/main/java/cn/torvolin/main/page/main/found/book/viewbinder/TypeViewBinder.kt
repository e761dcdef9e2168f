/*
 * Renders one category block: the ListBean's name as a heading over a four-column grid of its
 * entries, each with a rounded image and a name. Each bind builds a fresh MyAdapter and wires its
 * click to open SearchActivity with SEARCH_TYPE and the tapped entry's name. It then loads
 * item.list into the adapter.
 */
package cn.torvolin.main.page.main.found.book.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

import com.drakeet.multitype.ItemViewBinder

import app.media.ImageLoader

class TypeViewBinder(val context: Context, private val SEARCH_TYPE: Int) : ItemViewBinder<NovelMianBean.ListBean, TypeViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean.ListBean) {
        holder.typeTitle.text = item.name
        holder.recyclerZzz.layoutManager = GridLayoutManager(context, 4)
        val myAdapter = MyAdapter()
        // The adapter is attached while still empty, and setNewData below fills it.
        holder.recyclerZzz.adapter=myAdapter
        // name is force-unwrapped, so tapping an entry whose name is null throws.
        myAdapter.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            SearchActivity.Companion.start(context,SEARCH_TYPE,myAdapter.data[position].name!!)
        }
        myAdapter.setNewData(item.list)
        myAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.binder_book_type, parent, false)

        return ViewHolder(root)
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerZzz: RecyclerView = itemView.findViewById(R.id.recycler_zzz)
        val typeTitle: TextView = itemView.findViewById(R.id.type_title)
    }
    /**
     * MyAdapter is nested rather than inner, so it holds no reference to the binder and keeps no
     * selection state, unlike the rank binders' adapters.
     */
    class  MyAdapter:BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(R.layout.item_book){
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.let { it.loadImageWithOptions(helper.itemView, url = item.image, imageView =  helper.getView(R.id.image) as ImageView, options = ImageLoader.createRoundedOptions()) }
            helper.setText(R.id.tv_vod_name,item.name)
        }

    }
}
