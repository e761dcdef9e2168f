/*
 * Renders one comics rank section: a horizontal strip of rank tabs from item.rank above a
 * three-column grid. The grid shows the image, name and hot value of each entry in the selected
 * rank. The binder-level selIndex is loaded from the bean on bind, read by the tab adapter's
 * convert for highlighting, and updated in both places when a tab is clicked. Grid taps open
 * SearchActivity with SEARCH_TYPE and the entry name, and the header row opens ComicsRankActivity.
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
import cn.torvolin.main.page.main.found.book.comics.ComicsRankActivity
import cn.torvolin.main.page.search.SearchActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

import com.drakeet.multitype.ItemViewBinder

import app.media.ImageLoader

class RankViewBinder2(val context: Context, private val SEARCH_TYPE: Int) : ItemViewBinder<NovelMianBean, RankViewBinder2.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean) {
        // selIndex is one field for all items of this binder, so each bind restores it from the
        // bean before the adapters below read it.
        selIndex = item.selIndex
        holder.ll_rank_gd.setOnClickListener {
            context.startActivity(Intent(context, ComicsRankActivity::class.java))
        }
        holder.recycler_type.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recycler_data.layoutManager = GridLayoutManager(context, 3)
        val myAdapter = MyAdapter()
        myAdapter.setNewData(item.rank)
        holder.recycler_type.adapter = myAdapter


        val myAdapter2 = MyAdapter2()
        // Requires item.rank to have an entry at selIndex, so an empty list throws here.
        myAdapter2.setNewData(item.rank[selIndex].list)
        holder.recycler_data.adapter = myAdapter2

        // Reads the name from the adapter's current data, so a tap follows whichever rank is
        // shown.
        myAdapter2.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                SearchActivity.Companion.start(
                    context,
                    SEARCH_TYPE,
                    myAdapter2.data[position].name
                )
            }
        // Switching the rank tab shows that rank's list from the top
        myAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (selIndex != position) {
                    // The new index is stored before notifyDataSetChanged so each tab redraws
                    // against it. It is also stored in the bean so that rebinding this item keeps
                    // the chosen tab.
                    selIndex = position
                    item.selIndex = position
                    myAdapter.notifyDataSetChanged()
                    thisPosition = 0
                    myAdapter2.setNewData(item.rank[selIndex].list)
                    holder.recycler_data.scrollToPosition(0)

                }
            }
        // Listeners from an earlier bind are cleared, so a recycled holder keeps only one.
        holder.recycler_data.clearOnScrollListeners()
        holder.recycler_data.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.binder_book_rank2, parent, false)

        return ViewHolder(root)
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_rank_gd: LinearLayout = itemView.findViewById(R.id.ll_rank_gd)
        val recycler_type: RecyclerView = itemView.findViewById(R.id.recycler_type)
        val recycler_data: RecyclerView = itemView.findViewById(R.id.recycler_data)
    }

    /**
     * This is a binder property even though it is declared after the methods. The inner adapters
     * below read it through their outer instance.
     */
    var selIndex = 0
    var thisPosition = 0

    inner class MyAdapter :
        BaseQuickAdapter<NovelMianBean.RankBean, BaseViewHolder>(R.layout.item_book_type) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.RankBean) {
            // With selIndex 2, only the tab at layoutPosition 2 gets bg_main_15 and white text,
            // and every other tab is grey-backed.
            if (selIndex == helper.layoutPosition) {
                helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_main_15)
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.white))
            } else {
                helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_f5f5_15)
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.text_color))
            }
            helper.setText(R.id.tv_name, item.name)
        }

    }

    inner class MyAdapter2 :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(R.layout.item_book6) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.let {
                it.loadImageWithOptions(
                    helper.itemView,
                    url = item.image,
                    imageView = helper.getView(R.id.image) as ImageView,
                    options = ImageLoader.createRoundedOptions()
                )
            }
            helper.setText(R.id.tv_name, item.name)
            // Unlike the novel grid, these cells show a hot value and have no score or place
            // number.
            helper.setText(R.id.tv_redu, item.hot)
        }

    }
}
