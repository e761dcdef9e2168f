/*
 * Binds each comic page URL to a Fresco drawee view in a list adapter. For every row, convert
 * takes a controller builder from the shared supplier and attaches a listener that reshapes the
 * view to the decoded image's proportions. It then issues a progressive request downscaled to the
 * screen's pixel size. Passing in the view's current controller lets a recycled row switch images
 * by reusing it.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

class ReadComicsContentAdapter(layoutResId: Int, data: List<CartoonContentBean>) :
    BaseQuickAdapter<CartoonContentBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Fetched once per adapter; convert calls get() on it for every row and configures that
     * builder for the row alone.
     */
    private var mControllerSupplier = Fresco.getDraweeControllerBuilderSupplier()
    override fun convert(helper: BaseViewHolder, item: CartoonContentBean) {

        val mDraweeView: SimpleDraweeView = helper.getView(R.id.reader_image_view)

        val controllerBuilder = mControllerSupplier.get()

        controllerBuilder.setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A null ImageInfo leaves the view at whatever size it already has.
                if (imageInfo == null) {
                    return
                }
                // With the height set to wrap content, the aspect ratio makes the height follow
                // the width. For example, an 800x1200 page gives 0.667, so a 1080px-wide view
                // becomes 1620px tall.
                mDraweeView.layoutParams.height = WRAP_CONTENT
                mDraweeView.setAspectRatio(imageInfo.width.toFloat() / imageInfo.height)
            }
        })

        val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.url))
        requestBuilder.setProgressiveRenderingEnabled(true)
        var windowManager=mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        windowManager=mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrica = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrica)
        val height = outMetrica.heightPixels
        // Resize the decoded image to the screen size
        requestBuilder.setResizeOptions(ResizeOptions(width, height))
        val request1 = requestBuilder.build()
        // Handing over the recycled view's existing controller lets the builder reuse it instead
        // of creating one per bind.
        controllerBuilder.setOldController(mDraweeView.controller)

        controllerBuilder.setTapToRetryEnabled(true)
        controllerBuilder.setAutoPlayAnimations(true)
        // The request array holds a single request, so this row loads just that one image.
        controllerBuilder.setFirstAvailableImageRequests(arrayOf(request1), true)
        mDraweeView.controller = controllerBuilder.build()
    }

}
