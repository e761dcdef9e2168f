/*
 * Shows live entries in a three-column grid that the user switches between three tabs. initView
 * connects the three tab buttons and item clicks to listener classes that receive this fragment.
 * lazyLoadData asks MainViewModel for the lives of currentTab, and observe() passes livesList
 * updates to a ChildListObserver. The public fields hold the state those listeners and the
 * observer can reach: the selected tab, one list per tab and the list the adapter shows.
 * updateTabs repaints the buttons from currentTab.
 */
package cn.torvolin.main.page.main.home

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.listeners.ChildListObserver
import app.home.listeners.LiveItemClickListener
import app.home.listeners.Mode1ClickListener
import app.home.listeners.Mode2ClickListener
import app.home.listeners.Mode3ClickListener
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.LivesBean
import com.video.base.ui.BaseVmFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HomeChild3Fragment : BaseVmFragment<MainViewModel>() {
    /**
     * Selected tab, 1 to 3. It starts at 1, so the first load in lazyLoadData requests tab 1.
     */
    @JvmField var currentTab = 1 // 1,2,3
    @JvmField var firstTabLives = ArrayList<LivesBean>()
    @JvmField var secondTabLives = ArrayList<LivesBean>()
    @JvmField var thirdTabLives = ArrayList<LivesBean>()
    @JvmField var shownLives = ArrayList<LivesBean>()
    /**
     * The adapter keeps the list object that shownLives pointed to when it was built. Assigning a
     * new list to the field would not change what is shown, so its contents must be changed in
     * place instead.
     */
    @JvmField val liveAdapter = MyAdapter(shownLives)

    companion object {
        const val defaultPage = 0
        // Packs the three values into the arguments Bundle, with typeIndex stored as an Int under
        // "type_index".
        fun newInstance(type_id: String, type_name: String, typeIndex: Int): HomeChild3Fragment {
            val fragment = HomeChild3Fragment()
            val args = Bundle()
            args.putString("type_id", type_id)
            args.putString("type_name", type_name)
            args.putInt("type_index", typeIndex)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_child3

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_top1).setOnClickListener(Mode1ClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_top2).setOnClickListener(Mode2ClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_top3).setOnClickListener(Mode3ClickListener(this))


        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = liveAdapter
        }

        liveAdapter.setOnItemClickListener(LiveItemClickListener(this))
    }

    /**
     * Needs the fragment's view to exist, since requireView throws otherwise. For currentTab 2,
     * tv_top2 gets the main color and the feedback background, while tv_top1 and tv_top3 get
     * color_1a1a and bg_fafaf7_5. A value outside 1 to 3 leaves all three buttons unselected.
     */
    fun updateTabs() {
        requireView().findViewById<TextView>(R.id.tv_top1).setTextColor(if (currentTab == 1) resources.getColor(R.color.main) else resources.getColor(R.color.color_1a1a))
        requireView().findViewById<TextView>(R.id.tv_top1).setBackgroundResource(if (currentTab == 1) R.drawable.shape_function_feedback_bg else R.drawable.bg_fafaf7_5)

        requireView().findViewById<TextView>(R.id.tv_top2).setTextColor(if (currentTab == 2) resources.getColor(R.color.main) else resources.getColor(R.color.color_1a1a))
        requireView().findViewById<TextView>(R.id.tv_top2).setBackgroundResource(if (currentTab == 2) R.drawable.shape_function_feedback_bg else R.drawable.bg_fafaf7_5)

        requireView().findViewById<TextView>(R.id.tv_top3).setTextColor(if (currentTab == 3) resources.getColor(R.color.main) else resources.getColor(R.color.color_1a1a))
        requireView().findViewById<TextView>(R.id.tv_top3).setBackgroundResource(if (currentTab == 3) R.drawable.shape_function_feedback_bg else R.drawable.bg_fafaf7_5)
    }


    class MyAdapter(like: MutableList<LivesBean>) :
        BaseQuickAdapter<LivesBean, BaseViewHolder>(R.layout.item_live, like) {
        override fun convert(helper: BaseViewHolder, item: LivesBean) {

            // A null or empty url skips the load, so a recycled row keeps whatever image it showed
            // before. DiskCacheStrategy.RESOURCE stores the decoded result on disk rather than the
            // original download.
            fun Context.loadImage(url: String?, imageView: ImageView) {
                if (url.isNullOrEmpty()) return
                Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }

            // mContext here is the adapter's own context, not the fragment's.
            val context = this@MyAdapter.mContext
            context.loadImage(item.vod_pic, helper.getView(R.id.image))
            helper.setText(R.id.tv_title, item.vod_name)
            helper.setText(R.id.tv_content, item.vod_behind)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Requests only the lives for currentTab, which is 1 unless a listener has changed it
        // first.
        mViewModel.getLives(currentTab)
    }

    override fun observe() {
        mViewModel.apply {
            livesList.observe(this@HomeChild3Fragment, ChildListObserver(this@HomeChild3Fragment))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
