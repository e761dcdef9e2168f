/*
 * Shows a three-column grid of live items under three tab labels, and keeps the selected tab
 * number in currentTab. Tab and item clicks go to listener objects that are given this fragment.
 * The first lazy load asks MainViewModel for the lives of currentTab, and a LiveListObserver built
 * with this fragment handles each livesList value. updateTabStyles restyles the labels from
 * currentTab alone, so a tab change shows only once it is called after currentTab is set.
 */
package cn.torvolin.main.page.main.live

import android.graphics.Typeface
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.LivesBean
import com.video.base.ui.BaseVmFragment
import app.live.LiveItemClickListener
import app.live.LiveListObserver
import app.live.LiveTabOneClickListener
import app.live.LiveTabThreeClickListener
import app.live.LiveTabTwoClickListener
import g.e.a.b_2
import g.e.a.n.q.k_2
import kotlinx.android.synthetic.main.fragment_home_child3.*

class LiveFragment : BaseVmFragment<MainViewModel>() {

    // Selected tab, from 1 to 3; it starts at 1, so lazyLoadData first requests tab 1.
    var currentTab = 1
    var cachedLives = arrayListOf<LivesBean>()

    var recommendLives = arrayListOf<LivesBean>()
    var hotLives = arrayListOf<LivesBean>()


    // Declared before adapter because property initializers run in declaration order, so the
    // adapter is built with this list and not with an uninitialised null.
    var items = arrayListOf<LivesBean>()
    val adapter = MyAdapter(items)


    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * 更新直播tab样式
     */
    fun updateTabStyles() {
        // A label is bold, 18sp and black only when currentTab equals its number. For example,
        // currentTab = 2 gives tv_top2 bold, 18sp and black, and the other two normal, 16sp and
        // text_color. Any value outside 1 to 3 leaves all three labels normal.
        tv_top1.typeface = if (currentTab == 1) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
            Typeface.NORMAL
        )
        tv_top2.typeface = if (currentTab == 2) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
            Typeface.NORMAL
        )
        tv_top3.typeface = if (currentTab == 3) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
            Typeface.NORMAL
        )

        tv_top1.textSize = if (currentTab == 1) 18f else 16f
        tv_top2.textSize = if (currentTab == 2) 18f else 16f
        tv_top3.textSize = if (currentTab == 3) 18f else 16f

        tv_top1.setTextColor(if (currentTab == 1) resources.getColor(R.color.black) else resources.getColor(R.color.text_color))
        tv_top2.setTextColor(if (currentTab == 2) resources.getColor(R.color.black) else resources.getColor(R.color.text_color))
        tv_top3.setTextColor(if (currentTab == 3) resources.getColor(R.color.black) else resources.getColor(R.color.text_color))
    }

    override fun getLayoutId() = R.layout.fragment_home_child3

    override fun initView() {
        tv_top1.setOnClickListener(LiveTabOneClickListener(this))
        tv_top2.setOnClickListener(LiveTabTwoClickListener(this))
        tv_top3.setOnClickListener(LiveTabThreeClickListener(this))

        // Three items per row.
        recycler.layoutManager = GridLayoutManager(mContext, 3)
        recycler.adapter = adapter
        adapter.setOnItemClickListener(LiveItemClickListener(this))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // super runs first, then MainViewModel is asked for the lives of the tab held in
        // currentTab.
        mViewModel.getLives(currentTab)
    }

    override fun observe() {
        // With the fragment as lifecycle owner, values reach the observer only while the fragment
        // is at least started, and the observer is removed when the fragment is destroyed.
        mViewModel.livesList.observe(this, LiveListObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Binds each LivesBean to item_live, with vod_pic as the image and vod_name as tv_title.
    class MyAdapter(like: List<LivesBean>) :
        BaseQuickAdapter<LivesBean, BaseViewHolder>(R.layout.item_live, like) {
        override fun convert(helper: BaseViewHolder, item: LivesBean) {
            val url = item.vod_pic
            val imageView = helper.getView<ImageView>(R.id.image)
            // A null or empty vod_pic skips the load, so a recycled row keeps whatever image its
            // view last showed.
            if (!url.isNullOrEmpty()) {
                b_2.e(mContext).j(url).f(k_2.d).A(imageView)
            }
            helper.setText(R.id.tv_title, item.vod_name)
        }
    }
}
