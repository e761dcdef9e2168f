/*
 * Binds a HomeBannerBean into a carousel row. The holder's Banner gets a MyAdapter over the bean's
 * banners, a loop time, the rectangle indicator, a click listener and a page-change listener, and
 * the title shows the first entry's vod_name. MyAdapter then draws each BannerDTO page, choosing
 * between the image and the ad container by vod_id. The views are looked up once per holder and
 * reused on every bind.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import app.home.bean.HomeBannerBean
import app.home.banner.BannerJumpClickListener
import app.home.banner.HomeBannerPageListener
import com.video.base.bean.HomeDataBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import g.e.a.b_2
import g.e.a.n.q.k_2
import g.e.a.r.f_2
import g.h.a.c_2

class BannerViewBinder2(var activity: Activity?) :
    c_2() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.binder_home_banner2, parent, false)
        return ViewHolder(view)
    }

    /**
     * The binder takes Any, so an item that is not a HomeBannerBean throws ClassCastException on
     * the cast below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as ViewHolder
        val bean = item as HomeBannerBean
        // only an empty, non-null list is skipped
        if (bean.banners?.isEmpty() != true) {
            // A null banners list passes the check above and gets an adapter over a new empty
            // list; a non-empty list is copied into a new MutableList first.
            viewHolder.banner.setAdapter(MyAdapter(bean.banners?.toMutableList() ?: mutableListOf(), activity))
            // 4000 ms between automatic page turns.
            viewHolder.banner.setLoopTime(4000)
            // Passing false keeps the indicator where the layout puts it instead of attaching it
            // inside the Banner.
            viewHolder.banner.setIndicator(viewHolder.indicator, false)
            // The title is set from entry 0 only here; a null list leaves it null through the safe
            // calls.
            viewHolder.title.text = bean.banners?.get(0)?.vod_name
            viewHolder.banner.setOnBannerListener(BannerJumpClickListener(this))
            // HomeBannerPageListener receives both the holder and the bean, so it can reach the
            // title and the full banner list.
            viewHolder.banner.addOnPageChangeListener(HomeBannerPageListener(viewHolder, bean))
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: Banner<HomeDataBean.BannerDTO, MyAdapter> = itemView.findViewById(R.id.banner)
        val title: TextView = itemView.findViewById(R.id.banner_title)
        val indicator: RectangleIndicator = itemView.findViewById(R.id.rectangleIndicator)
    }

    class MyAdapter(data: MutableList<HomeDataBean.BannerDTO>, var activity: Activity?) :
        BannerAdapter<HomeDataBean.BannerDTO, MyAdapter.BannerAdHolder>(data) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerAdHolder {
            // parent must be non-null; each page is inflated from item_banner.
            val view: View = BannerUtils.getView(parent!!, R.layout.item_banner)
            return BannerAdHolder(view)
        }

        override fun onBindView(
            holder: BannerAdHolder,
            data: HomeDataBean.BannerDTO?,
            position: Int,
            size: Int,
        ) {
            // A vod_id of 0 hides the image and shows the ad container. A null data compares
            // unequal to 0, so it falls to the else branch, whose data!! needs a non-null entry.
            if (data?.vod_id == 0) {
                holder.image.visibility = View.GONE
                holder.adContainer.visibility = View.VISIBLE
            } else {
                holder.image.visibility = View.VISIBLE
                holder.adContainer.visibility = FrameLayout.GONE
                val options = f_2()
                    .g(com.video.base.R.mipmap.img_cover2)
                    .k(com.video.base.R.mipmap.img_cover2) as f_2
                // Loads vod_pic_thumb into holder.image through b_2, scoped to the page's
                // itemView.
                b_2.f(holder.itemView)
                    .j(data!!.vod_pic_thumb)
                    .f(k_2.d)
                    .A(holder.image)
            }
        }

        /**
         * Inner, so each holder keeps a reference to its MyAdapter; img and express_ad_container
         * are found once, when the holder is made.
         */
        inner class BannerAdHolder : RecyclerView.ViewHolder {
            val image: ImageView
            val adContainer: FrameLayout

            constructor(view: View) : super(view) {
                this.image = view.findViewById(R.id.img)
                this.adContainer = view.findViewById(R.id.express_ad_container)
            }
        }

    }

}
