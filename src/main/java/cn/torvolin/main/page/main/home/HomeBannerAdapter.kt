/*
 * Binds banner pages for a zhpan banner adapter, where each page is either an image card or a
 * native ad slot. The kind is decided by getViewType, which looks up the constructor's `banners`
 * list by position, so that list must line up with the items the base adapter binds. Image pages
 * load vod_pic_thumb through Glide and show vod_name. Ad pages request an AnyThink native ad only
 * for guest users, handing the views, placeholder layout and placement id to a
 * BannerNativeAdListener that receives this adapter. nativeAd, adView and emptyView are public but
 * never assigned here.
 */
package cn.torvolin.main.page.main.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.torvolin.main.R

import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.video.base.bean.HomeDataBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import app.home.listeners.BannerNativeAdListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import app.store.AppStore

class HomeBannerAdapter(
    val context: Context,
    private val banners: ArrayList<HomeDataBean.BannerDTO>
) : BaseBannerAdapter<HomeDataBean.BannerDTO>() {
    var nativeAd: NativeAd? = null
    var adNative: ATNative? = null
    lateinit var adView: ATNativeAdView
    lateinit var emptyView: View
    override fun bindData(holder: BaseViewHolder<HomeDataBean.BannerDTO>?, item: HomeDataBean.BannerDTO?, position: Int, pageSize: Int) {
        val data = item as HomeDataBean.BannerDTO?
        holder?.let {
            // Goes through getViewType, so a position outside `banners` throws
            // IndexOutOfBoundsException.
            if (getViewType(position) == 1){
                // The same id is looked up twice, once typed as ATNativeView and once as a plain
                // View, and both are passed to the listener.
                val nativeView = holder.findViewById<ATNativeView>(R.id.native_ad_view)
                val nativeAdView = holder.findViewById<View>(R.id.native_ad_view)
                val cl_zw = holder.findViewById<ConstraintLayout>(R.id.cl_zw)
                val userCoinSource = AppStore.instance.isGuest()
                // For non-guests no request is made, and the ad layout stays exactly as inflated.
                if (userCoinSource) {
                    val unitId = "YOUR_PLACEMENT_ID"
                    // 创建Native广告回调监听器
                    val nativeAdLoadListener = BannerNativeAdListener(
                        this,
                        nativeView,
                        nativeAdView,
                        unitId,cl_zw
                    )
                    // 初始化Native广告对象 unitId：广告位ID
                    adNative = ATNative(context, unitId, nativeAdLoadListener)
                    // 广告自定义尺寸设置
                    val localParams: MutableMap<String, Any> = HashMap()
                    // The width is the full screen width in pixels, passed as a string.
                    localParams["key_width"] =
                        context.resources.displayMetrics.widthPixels.toString() // 广告宽度信息，单位px
                    // Dividing by 1 makes the height equal the width, so a 1080px-wide screen
                    // sends "1080" for both and the ad slot is square.
                    val adHeight: Int = context.resources.displayMetrics.widthPixels / 1
                    localParams["key_height"] = adHeight.toString() //广告高度信息，单位px
                    // The size extras are set before makeAdRequest so that the request carries
                    // them. Every bind builds a new ATNative and overwrites `adNative`, so
                    // re-binding an ad page sends another request.
                    adNative?.setLocalExtra(localParams)
                    // 广告请求
                    adNative?.makeAdRequest()
                }
            }else{
                val img = it.findViewById<ImageView>(R.id.img)
                val tvName = it.findViewById<TextView>(R.id.tv_name)
                // The same cover drawable is shown while loading and when loading fails.
                val requestOptions =
                    RequestOptions()
                        .error(R.mipmap.img_cover2)
                        .placeholder(R.mipmap.img_cover2)
                // RESOURCE caches the decoded, transformed image on disk rather than the original
                // download.
                Glide.with(it.itemView).load(data?.vod_pic_thumb).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
                tvName.text = data?.vod_name

            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 1){
            R.layout.item_banner_ad
        }else{
            R.layout.item_banner
        }
    }

    /**
     * A page counts as an ad only on an exact, case-sensitive match of vod_name with "banner_ad";
     * everything else is type 0.
     */
    override fun getViewType(position: Int): Int {
        return if (banners[position].vod_name == "banner_ad") 1 else 0;
    }
}
