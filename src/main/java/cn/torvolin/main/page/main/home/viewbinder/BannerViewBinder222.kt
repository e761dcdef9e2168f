/*
 * Binds a HomeBannerBean to a BannerViewPager row. A null or empty banner list hides the pager.
 * Otherwise the pager gets a new HomeBannerAdapter, a 6000 ms auto-play interval, a page click
 * listener and the banner data.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.home.HomeBannerAdapter
import app.home.bean.HomeBannerBean
import app.home.banner.BannerPageChangeListener
import com.video.base.bean.HomeDataBean
import com.zhpan.bannerview.BannerViewPager
import com.drakeet.multitype.ItemViewBinder

class BannerViewBinder222(var activity: Activity?) :
    ItemViewBinder<HomeBannerBean, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.binder_home_banner22, parent, false)
        return ViewHolder222(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeBannerBean) {
        val viewHolder = holder as ViewHolder222
        val bean = item as HomeBannerBean
        // isNullOrEmpty covers both null and empty, and the early return skips all pager setup for
        // such a bean.
        if (bean.banners.isNullOrEmpty()) {
            viewHolder.viewPager.visibility = View.GONE
            return
        } else {
            // Holders are recycled, so a pager hidden for an earlier empty bean must be made
            // visible again here.
            viewHolder.viewPager.visibility = View.VISIBLE
        }

        viewHolder.viewPager.apply {
            // The adapter is set before create(), and both run on every bind.
            adapter = HomeBannerAdapter(context, bean.banners!!)
            create()
            setInterval(6000)// 设置自动轮播间隔
            setOnPageClickListener(BannerPageChangeListener(bean))
            // Hands over the same list the adapter was built with; bean.banners is known to be
            // non-empty at this point.
            refreshData(bean.banners)
        }
    }

    class ViewHolder222 : RecyclerView.ViewHolder {
        val viewPager: BannerViewPager<HomeDataBean.BannerDTO>
        constructor(itemView: View) : super(itemView) {
            viewPager = itemView.findViewById(R.id.viewPager)
        }

    }



}
