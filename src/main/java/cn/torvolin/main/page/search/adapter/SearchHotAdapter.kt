/*
 * Renders SearchBeanz items as item_search_hot rows: the vod_pic cover is loaded through
 * ImageLoader into the image view with rounded options, and vod_name fills the title.
 */
package cn.torvolin.main.page.search.adapter

import android.widget.ImageView
import app.media.ImageLoader
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.SearchBeanz

class SearchHotAdapter : BaseQuickAdapter<SearchBeanz, BaseViewHolder>(R.layout.item_search_hot) {

    override fun convert(helper: BaseViewHolder, item: SearchBeanz) {
        // The rounded options are created anew on every bind.
        ImageLoader.loadImageWithOptions(
            helper.itemView,
            item.vod_pic,
            helper.getView<ImageView>(R.id.image),
            ImageLoader.createRoundedOptions()
        )
        helper.setText(R.id.tv_vod_name, item.vod_name)
    }
}
