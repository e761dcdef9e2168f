/*
 * Renders one novel rank section: a horizontal strip of rank tabs from item.rank above a
 * two-column grid that shows the list of the selected tab. The binder's selIndex field is the
 * shared state. onBindViewHolder loads it from the bean, the tab adapter's convert reads it to
 * pick the highlighted tab, and a tab click writes it back both here and into the bean. Grid taps
 * open SearchActivity with SEARCH_TYPE and the entry's name, and the header row opens
 * NovelRankActivity.
 */
package cn.torvolin.main.page.main.found.book.viewbinder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.novel.NovelRankActivity
import cn.torvolin.main.page.search.SearchActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

import com.drakeet.multitype.ItemViewBinder

import app.media.ImageLoader

class RankViewBinder(val context: Context, private val SEARCH_TYPE: Int) : ItemViewBinder<NovelMianBean, RankViewBinder.ViewHolder>() {

    /**
     * Index of the selected tab. One field serves every item this binder binds, so each bind
     * overwrites it from the bean before any adapter reads it.
     */
    var selIndex=0
    override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean) {
        selIndex=item.selIndex
        holder.ll_rank_gd.setOnClickListener {
            val intent = Intent(context, NovelRankActivity::class.java)
            context.startActivity(intent)
        }
        holder.recycler_type.layoutManager=  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recycler_data.layoutManager= GridLayoutManager(context,2)
        // New adapters are built on every bind, so a recycled holder loses the previous item's
        // adapters and click listeners.
        val myAdapter = MyAdapter()
        myAdapter.setNewData(item.rank)
        holder.recycler_type.adapter=myAdapter


        val myAdapter2 = MyAdapter2()
        // item.rank must have an entry at selIndex, so an empty rank list throws here.
        myAdapter2.setNewData(item.rank[selIndex].list)
        holder.recycler_data.adapter=myAdapter2

        // The name comes from the adapter's current data, so after a tab switch a tap searches the
        // list now on screen.
        myAdapter2.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            SearchActivity.Companion.start(context,SEARCH_TYPE,myAdapter2.data[position].name)
        }
        // Switching the rank tab redraws the tabs and shows that rank's list
        myAdapter.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if(selIndex!=position){
                // selIndex is set before notifyDataSetChanged so every tab's convert sees the new
                // value. Storing it in the bean as well lets a later rebind of this item reopen
                // the same tab.
                selIndex=position
                item.selIndex=position
                myAdapter.notifyDataSetChanged()
                myAdapter2.setNewData(item.rank[selIndex].list)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.binder_book_rank, parent, false)

        return ViewHolder(root)
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_rank_gd: LinearLayout = itemView.findViewById(R.id.ll_rank_gd)
        val recycler_type: RecyclerView = itemView.findViewById(R.id.recycler_type)
        val recycler_data: RecyclerView = itemView.findViewById(R.id.recycler_data)
    }
    inner    class  MyAdapter:BaseQuickAdapter<NovelMianBean.RankBean, BaseViewHolder>(R.layout.item_book_type){
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.RankBean) {
            // With selIndex 1, the tab at layoutPosition 1 gets bg_main_15 and white text, and
            // every other tab gets the grey background.
            if(selIndex==helper.layoutPosition){
                helper.setBackgroundRes(R.id.tv_name,R.drawable.bg_main_15)
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.white))
            }else{
                helper.setBackgroundRes(R.id.tv_name,R.drawable.bg_f5f5_15)
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.text_color))
            }
            helper.setText(R.id.tv_name,item.name)
        }

    }

    inner class  MyAdapter2:BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(R.layout.item_book4){
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.let { it.loadImageWithOptions(helper.itemView, url = item.image, imageView =  helper.getView(R.id.image) as ImageView, options = ImageLoader.createRoundedOptions()) }
            helper.setText(R.id.tv_name,item.name)
            helper.setText(R.id.tv_score,item.score.toString()+"分")
            // Places are shown one-based: layoutPosition 0 prints 1, and layoutPosition 3 prints 4
            // in color_666.
            helper.setText(R.id.tv_index,(helper.layoutPosition+1).toString())
            // The first three places are highlighted
            helper.setTextColor(R.id.tv_index,if(helper.layoutPosition>2)mContext.resources.getColor(R.color.color_666)else mContext.resources.getColor(R.color.color_f2376a))
        }

    }
}
