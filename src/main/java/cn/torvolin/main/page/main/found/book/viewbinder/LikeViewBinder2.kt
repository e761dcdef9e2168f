/*
 * Renders a NovelMianBean.LikeBean as a two-column grid inside a row of a multitype list.
 * onCreateViewHolder inflates binder_book_like2 and keeps its nested RecyclerView. Each bind
 * installs a new GridLayoutManager and a MyAdapter over the bean's whole list. MyAdapter fills
 * each item_book8 cell with a rounded image, the name and the intro. Tapping a cell starts
 * SearchActivity with SEARCH_TYPE and that cell's name.
 */
package cn.torvolin.main.page.main.found.book.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.media.ImageLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

class LikeViewBinder2(
    val context: Context,
    private val SEARCH_TYPE: Int
) :
    ItemViewBinder<NovelMianBean.LikeBean, LikeViewBinder2.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler_data: RecyclerView = itemView.findViewById(R.id.recycler_data)
    }

    class MyAdapter(list: ArrayList<NovelMianBean.BannerListBean>) :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
            R.layout.item_book8,
            list
        ) {
        /**
         * Only the name and intro are shown here, and the intro goes into the tv_type view.
         */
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

    public override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean.LikeBean) {
        // With span count 2, items are placed two per row. For example, five items fill three
        // rows, and the last row holds one item.
        holder.recycler_data.setLayoutManager(GridLayoutManager(context, 2))
        val adapter = MyAdapter(item.list)
        holder.recycler_data.setAdapter(adapter)

        // The listener reads adapter.data at the clicked position, so it follows the list the
        // adapter holds, not a captured copy.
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
        val root = inflater.inflate(R.layout.binder_book_like2, parent, false)
        return ViewHolder(root)
    }
}
