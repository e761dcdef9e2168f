/*
 * Renders a NovelMianBean.RankBean as a header plus a four-column grid of entries.
 * onCreateViewHolder inflates binder_book_new and keeps the grid and ll_rank_gd. Each bind points
 * ll_rank_gd at BookTypeListActivity for the current bean. It also fills the grid with a new
 * MyAdapter over the bean's whole list. MyAdapter shows each item_book2 cell's rounded image, name
 * and category. Tapping a cell starts SearchActivity with SEARCH_TYPE and the cell's name.
 */
package cn.torvolin.main.page.main.found.book.viewbinder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.media.ImageLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookTypeListActivity
import cn.torvolin.main.page.search.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

class NewViewBinder(
    val context: Context,
    private val SEARCH_TYPE: Int
) :
    ItemViewBinder<NovelMianBean.RankBean, NewViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler_data: RecyclerView = itemView.findViewById(R.id.recycler_data)
        val ll_rank_gd: LinearLayout = itemView.findViewById(R.id.ll_rank_gd)
    }

    class MyAdapter(list: ArrayList<NovelMianBean.BannerListBean>) :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
            R.layout.item_book2,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.loadImageWithOptions(
                helper.itemView,
                item.image,
                helper.getView(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_type, item.category)
        }
    }

    public override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean.RankBean) {
        // The listener is replaced on every bind, so a recycled row opens the category list for
        // the bean it currently shows. The bean's name goes under "title" and its cid under "cid".
        holder.ll_rank_gd.setOnClickListener {
            val intent =
                Intent(context, BookTypeListActivity::class.java)
            intent.putExtra("title", item.name)
            intent.putExtra("cid", item.cid)
            context.startActivity(intent)
        }
        // Four spans per row: eight entries form two full rows, and nine leave one entry alone on
        // a third row.
        holder.recycler_data.setLayoutManager(GridLayoutManager(context, 4))
        val adapter = MyAdapter(item.list)
        holder.recycler_data.setAdapter(adapter)

        // Tapping an entry goes to search, not to the category list, using that entry's name.
        adapter.setOnItemClickListener { _, _, position ->
            SearchActivity.Companion.start(
                context,
                SEARCH_TYPE,
                adapter.data[position].name
            )
        }

    }

    public override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val root = inflater.inflate(R.layout.binder_book_new, parent, false)
        return ViewHolder(root)
    }
}
