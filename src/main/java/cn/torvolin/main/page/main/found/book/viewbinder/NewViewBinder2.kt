/*
 * Renders a NovelMianBean.RankBean as a header plus a three-column grid limited to six entries. It
 * reuses the binder_book_new layout and keeps the grid and ll_rank_gd. Each bind sends ll_rank_gd
 * taps to ComicsListActivity with the bean's title and cid. It also fills the grid with a
 * MyAdapter over a trimmed copy of the bean's list. MyAdapter draws each item_book7 cell with a
 * rounded image, the name and the intro. Tapping a cell opens SearchActivity with SEARCH_TYPE and
 * that cell's name.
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
import cn.torvolin.main.page.main.found.book.comics.ComicsListActivity
import cn.torvolin.main.page.search.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

class NewViewBinder2(
    val context: Context,
    private val SEARCH_TYPE: Int
) :
    ItemViewBinder<NovelMianBean.RankBean, NewViewBinder2.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler_data: RecyclerView = itemView.findViewById(R.id.recycler_data)
        val ll_rank_gd: LinearLayout = itemView.findViewById(R.id.ll_rank_gd)
    }

    class MyAdapter(list: ArrayList<NovelMianBean.BannerListBean>) :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
            R.layout.item_book7,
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
            helper.setText(R.id.tv_type, item.intro)
        }
    }

    public override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean.RankBean) {
        holder.ll_rank_gd.setOnClickListener {
            val intent =
                Intent(context, ComicsListActivity::class.java)
            intent.putExtra("title", item.name)
            intent.putExtra("cid", item.cid)
            context.startActivity(intent)
        }
        // With three spans and at most six entries, the grid never grows past two rows.
        holder.recycler_data.setLayoutManager(GridLayoutManager(context, 3))
        // Show at most six entries
        val subList = item.list.subList(0, minOf(6, item.list.size))
        // subList is a view over item.list, so its entries are copied into a new ArrayList, which
        // is the type MyAdapter requires. minOf keeps the end index valid. For example, four
        // entries give subList(0, 4), and an empty list gives an empty grid.
        val arr: ArrayList<NovelMianBean.BannerListBean> = arrayListOf()
        arr.addAll(subList)
        val adapter = MyAdapter(arr)
        holder.recycler_data.setAdapter(adapter)

        // position indexes the trimmed copy, so every tap maps to one of the first six entries of
        // item.list.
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
