/*
 * Wraps Glide image loading. It offers two preset option sets, circular or center-cropped with
 * rounded corners, and both show the img_cover resource while loading and on error. loadImage
 * skips blank URLs and applies options only when given. loadImageWithOptions ties the request to a
 * View's lifecycle and always applies the options passed in. Both cache originals and transformed
 * results on disk.
 */
package app.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.video.base.BaseApp
import com.video.base.R
import app.util.CacheUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ImageLoader {
    fun createCircleOptions(): RequestOptions = RequestOptions.bitmapTransform(CircleCrop())
        .error(R.mipmap.img_cover)
        .placeholder(R.mipmap.img_cover)

    /**
     * The later transform call sets center-crop followed by a corner radius of 5dp converted to
     * pixels, so the radius scales with screen density.
     */
    fun createRoundedOptions(): RequestOptions = RequestOptions
        .bitmapTransform(RoundedCorners(5))
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(CacheUtils.dpToPx(BaseApp.instance, 5f).toInt())
            )
        )
        .error(R.mipmap.img_cover)
        .placeholder(R.mipmap.img_cover)

    fun loadImage(context: Context, url: String?, imageView: ImageView, options: RequestOptions?) {
        // A null or empty URL starts no request and leaves the ImageView as it is.
        url?.takeIf { it.isNotEmpty() }?.let {
            if (options != null) {
                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            } else {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }
        }
    }

    fun loadImageWithOptions(view: View, url: String?, imageView: ImageView, options: RequestOptions) {
        // The URL is passed to Glide even when null, unlike in loadImage.
        Glide.with(view)
            .load(url)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
