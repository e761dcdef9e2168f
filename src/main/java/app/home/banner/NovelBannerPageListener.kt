/*
 * Updates a novel banner holder's title to the name of whichever carousel page becomes selected.
 */
package app.home.banner

import app.home.bean.NovelBannerBean
import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder3
import com.youth.banner.listener.OnPageChangeListener

class NovelBannerPageListener(private val holder: BannerViewBinder3.ViewHolder, private val bannerBean: NovelBannerBean): OnPageChangeListener {



    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // When bannerList is null the title is set to null, and the position must index into the
        // list or get throws.
        holder.title.text = bannerBean.bannerList?.get(position)?.name

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
