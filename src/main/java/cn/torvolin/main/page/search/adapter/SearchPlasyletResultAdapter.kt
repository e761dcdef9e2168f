/*
 * Binds SearchResultBean results into item_search_plasylet_result rows: vod_pic is loaded with
 * rounded options, the name is shown with its highlighted match, vod_class as type and vod_remarks
 * as the number.
 */
package cn.torvolin.main.page.search.adapter

import android.text.Html
import android.widget.ImageView
import app.media.ImageLoader
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.SearchResultBean

class SearchPlasyletResultAdapter : BaseQuickAdapter<SearchResultBean, BaseViewHolder>(R.layout.item_search_plasylet_result) {

    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        ImageLoader.loadImage(
            mContext,
            item.vod_pic,
            helper.getView<ImageView>(R.id.iv_cover),
            ImageLoader.createRoundedOptions()
        )
        // Search hits are wrapped in <em>; render them as highlighted spans
        var title: String = item.vod_name.replace("</em>", "</span>")
        // For "a<em>b</em>" the title becomes "a<span style=\"color:#FF7833;\">b</span>" before
        // Html.fromHtml parses it into styled text.
        title = title.replace("<em>", "<span style=\"color:#FF7833;\">")
        helper.setText(R.id.tv_title, Html.fromHtml(title))
            .setText(R.id.tv_type, item.vod_class)
            .setText(R.id.tv_number, item.vod_remarks)
    }
}
