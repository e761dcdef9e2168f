/*
 * Binds SearchBeans actors into item_search_hot1 rows, loading actor_pic with Glide as a
 * circle-cropped avatar and showing actor_name; rows without a picture URL show the img_cover
 * mipmap.
 */
package cn.torvolin.main.page.search.adapter

import android.widget.ImageView
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.SearchBeans

class SearchHotrAdapter : BaseQuickAdapter<SearchBeans, BaseViewHolder>(R.layout.item_search_hot1) {

    override fun convert(helper: BaseViewHolder, item: SearchBeans) {
        val context = mContext
        val actorPic = item.actor_pic
        val imageView = helper.getView<ImageView>(R.id.image1)
        // The cover mipmap serves as both placeholder and error image, so pending or failed loads
        // still show the default.
        val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            .error(com.video.base.R.mipmap.img_cover)
            .placeholder(com.video.base.R.mipmap.img_cover)

        // The avatar is only loaded when a picture URL is present
        if (!actorPic.isNullOrEmpty()) {
            Glide.with(context)
                .load(actorPic)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(requestOptions)
                .into(imageView)
        } else {
            // Clearing cancels any request left from a previously bound item, so a recycled view
            // is not overwritten later.
            Glide.with(context).clear(imageView)
            imageView.setImageResource(com.video.base.R.mipmap.img_cover)
        }
        helper.setText(R.id.tv_image1, item.actor_name)
    }
}
