/*
 * Renders a NovelMianBean.LikeBean as a vertical list inside a row of a multitype RecyclerView.
 * onCreateViewHolder inflates binder_book_like and keeps its nested RecyclerView and its
 * LinearLayout. Each time the row is bound, onBindViewHolder installs a new MyAdapter over the
 * bean's list. MyAdapter fills each item_book3 row with a rounded cover image, the name, score and
 * intro, and a label built from category and status. Tapping an entry opens SearchActivity with
 * the constructor's SEARCH_TYPE and that entry's name.
 */
package cn.torvolin.main.page.main.found.book.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.media.ImageLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean

/**
 * SEARCH_TYPE is passed unchanged to every search this binder starts. context serves both the
 * layout manager and the activity launch.
 */
class LikeViewBinder(
    val context: Context,
    private val SEARCH_TYPE: Int
) :
    ItemViewBinder<NovelMianBean.LikeBean, LikeViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler_data: RecyclerView = itemView.findViewById(R.id.recycler_data)
        val ll_rank_gd: LinearLayout = itemView.findViewById(R.id.ll_rank_gd)
    }

    class MyAdapter(list: ArrayList<NovelMianBean.BannerListBean>) :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
            R.layout.item_book3,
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
            helper.setText(R.id.tv_score, item.score)
            helper.setText(R.id.tv_book_msg, item.intro)
            // Status 0 selects the first label. Any other value, including codes not otherwise
            // handled, selects the second.
            var t = if (item.status == 0) {
                "连载中"
            } else {
                "完结"
            }
            // Category and status label are joined with a middle dot. For example, status 3 with
            // category "A" gives "A·" followed by the second label.
            helper.setText(R.id.tv_book_type, item.category + "·" + t)
        }
    }

    public override fun onBindViewHolder(holder: ViewHolder, item: NovelMianBean.LikeBean) {
        holder.ll_rank_gd.setOnClickListener {
        }
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous bean's entries.
        holder.recycler_data.setLayoutManager(LinearLayoutManager(context))
        val adapter = MyAdapter(item.list)
        holder.recycler_data.setAdapter(adapter)

        // position indexes adapter.data, so the name sent to search is the one shown in the tapped
        // row.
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
        val root = inflater.inflate(R.layout.binder_book_like, parent, false)
        return ViewHolder(root)
    }
}
