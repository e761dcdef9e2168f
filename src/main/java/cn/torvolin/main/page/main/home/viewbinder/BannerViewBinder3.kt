/*
 * Binds a NovelBannerBean into the binder_home_banner2 carousel layout. The Banner gets a 4000 ms
 * loop, the rectangle indicator, a MyAdapter over bannerList, a click listener and a page
 * listener, and the title shows the first entry's name. MyAdapter draws every BannerListBean page
 * the same way: it shows the image, hides the ad container and loads the entry's banner picture
 * with Glide. Glide uses img_cover2 as the placeholder and error image and caches the decoded
 * resource on disk.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import app.home.bean.NovelBannerBean
import app.home.banner.BannerSearchClickListener
import app.home.banner.NovelBannerPageListener
import com.video.base.bean.NovelMianBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class BannerViewBinder3(var context: Context, val margin: Int) :
    ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.binder_home_banner2, parent, false)
        return ViewHolder(view)
    }

    /**
     * Registered for Any, so an item that is not a NovelBannerBean throws ClassCastException on
     * the cast below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as ViewHolder
        val bean = item as NovelBannerBean
        // null and empty lists are skipped
        if (bean.bannerList?.isEmpty() == false) {
            viewHolder.banner.setLoopTime(4000)
            viewHolder.banner.setIndicator(viewHolder.indicator, false)
            // The let only builds an adapter when bannerList is non-null, which the check above
            // already ensures; the bean's list is passed as it is.
            viewHolder.banner.setAdapter(bean.bannerList?.let { it1 -> MyAdapter(it1, context) })
            // Only entry 0 sets the title at bind time; NovelBannerPageListener receives the
            // holder and bean for later pages.
            viewHolder.title.text = bean.bannerList?.get(0)?.name
            // BannerSearchClickListener is given this binder itself.
            viewHolder.banner.setOnBannerListener(BannerSearchClickListener(this))
            viewHolder.banner.addOnPageChangeListener(NovelBannerPageListener(viewHolder, bean))
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: Banner<NovelMianBean.BannerListBean, MyAdapter> = itemView.findViewById(R.id.banner)
        val title: TextView = itemView.findViewById(R.id.banner_title)
        val indicator: RectangleIndicator = itemView.findViewById(R.id.rectangleIndicator)
    }

    class MyAdapter(data: MutableList<NovelMianBean.BannerListBean>, mContext: Context) :
        BannerAdapter<NovelMianBean.BannerListBean, MyAdapter.BannerAdHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerAdHolder {
            // parent must be non-null; each page is inflated from item_banner.
            val view: View = BannerUtils.getView(parent!!, R.layout.item_banner)
            return BannerAdHolder(view)
        }

        /**
         * Unlike BannerViewBinder2 there is no vod_id branch, so every page shows the image;
         * data!! throws on a null entry.
         */
        override fun onBindView(holder: BannerAdHolder, data: NovelMianBean.BannerListBean?, position: Int, size: Int) {
            holder.image.visibility = View.VISIBLE
            holder.adContainer.visibility = View.GONE
            val options = RequestOptions()
                .error(com.video.base.R.mipmap.img_cover2)
                .placeholder(com.video.base.R.mipmap.img_cover2) as RequestOptions
            Glide.with(holder.itemView)
                .load(data!!.banner)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.image)
        }

        /**
         * Nested rather than inner, so it holds no adapter reference; the cast fails if
         * express_ad_container is not a ViewGroup.
         */
        class BannerAdHolder : RecyclerView.ViewHolder {
            val image: ImageView
            val adContainer: ViewGroup

            constructor(view: View) : super(view) {
                this.image = view.findViewById(R.id.img)
                this.adContainer = view.findViewById<View>(R.id.express_ad_container) as ViewGroup
            }
        }

    }

}
