/*
 * Mirrors the hot search row for ShortRecommend.HotDTO items: vod_pic is loaded into the image
 * view with rounded options and vod_name goes into tv_vod_name of item_search_hot.
 */
package cn.torvolin.main.page.search.adapter

import android.widget.ImageView
import app.media.ImageLoader
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.ShortRecommend

class SearchPlasyletHotAdapter : BaseQuickAdapter<ShortRecommend.HotDTO, BaseViewHolder>(R.layout.item_search_hot) {

    override fun convert(helper: BaseViewHolder, item: ShortRecommend.HotDTO) {
        ImageLoader.loadImageWithOptions(
            helper.itemView,
            item.vod_pic,
            helper.getView<ImageView>(R.id.image),
            ImageLoader.createRoundedOptions()
        )
        helper.setText(R.id.tv_vod_name, item.vod_name)
    }
}
