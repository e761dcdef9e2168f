/*
 * Abstract adapter that fills the item_search_result layout from each SearchResultBean and gives
 * every row a click listener. The listener is built once per holder in onViewHolderCreated, with
 * the holder and this adapter. onBindViewHolder then rewrites the cover, title and metadata views
 * each time a row is bound, so a recycled row keeps no text from its earlier item.
 */
package app.search.callbacks.click

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.media.ImageLoader
import app.ui.adapter.LayoutAdapter
import cn.torvolin.main.R
import com.video.base.bean.SearchResultBean
import com.video.base.view.ViewHolder

abstract class SearchResultAdapter : LayoutAdapter<SearchResultBean>(R.layout.item_search_result) {

  override fun onViewHolderCreated(holder: ViewHolder<SearchResultBean>) {
    holder.itemView.setOnClickListener(SearchResultClickListener(holder, this))
  }

  override fun onBindViewHolder(holder: ViewHolder<SearchResultBean>, item: SearchResultBean) {
    item as SearchResultBean
    // A name such as "<em>Ha</em>rry" becomes an orange span around "Ha" before Html.fromHtml
    // renders it.
    ImageLoader.loadImage(
        holder.context, item.vod_pic, holder.findView<ImageView>(R.id.iv_cover), ImageLoader.createRoundedOptions())
    // 把搜索结果中的 <em> 高亮标签换成带颜色的 span
    holder.findView<TextView>(R.id.tv_title).text =
        Html.fromHtml(
            item.vod_name.replace("</em>", "</span>").replace("<em>", "<span style=\"color:#FF7833;\">"))
    holder.findView<TextView>(R.id.tv_athor).text = item.vod_actor
    holder.findView<View>(R.id.tv_summary).visibility = View.VISIBLE
    holder.findView<TextView>(R.id.tv_all).text = item.vod_remarks
    holder.findView<TextView>(R.id.tv_address).text =
        "${item.vod_year} | ${item.type_name} | ${item.vod_area}"
    holder.findView<TextView>(R.id.tv_score).text = item.vod_score
    holder.findView<TextView>(R.id.tv_play).text = "开始播放"
  }
}
