/*
 * Fragment showing one video type's ranking as a refreshable grid, with RankingFragmentViewModel
 * fetching the pages. initViews copies typeId from the arguments into the view model, builds a
 * three-column grid and installs the item click listener. The adapter is created once and shared
 * by initAdapter, the span lookup and the click setup. It renders each entry either as an ad
 * banner or as a numbered ranking card.
 */
package cn.torvolin.main.page.ranking.fragment

import app.ranking.fragment.RankingItemClickListener
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.RankingBean
import com.video.base.ui.BaseRefreshFragment
import app.ads.AdManager
import app.media.ImageLoader

class RankingFragment : BaseRefreshFragment<RankingBean, RankingFragmentViewModel>() {
    /**
     * Being lazy, requireContext is called only on first use, and every later call returns this
     * same instance.
     */
    private val adapterLazy: Lazy<RankingAdapter> = lazy {
        RankingAdapter(requireContext()).also {
            it.setHeaderAndEmpty(true)
        }
    }

    override fun initAdapter() {
        adapter = getRankingAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.base_refresh_recyclerview
    }




    override fun initViews() {


        val gridLayoutManager = GridLayoutManager(getContext(), 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Placeholder entries named "ph_ad" take all 3 spans, so an ad fills a whole row
                // while normal items sit three to a row.
                return if (getRankingAdapter().data[position].vod_name=="ph_ad") {
                    3
                } else {
                    1
                }
            }
        }
        layoutManager = gridLayoutManager

        // 从arguments中获取typeId，并设置到viewModel中
        viewModel.typeId = arguments?.getString("typeId").toString()
        getRankingAdapter().setOnItemClickListener(RankingItemClickListener(this))

    }


    fun getRankingAdapter(): RankingAdapter {
        return adapterLazy.value
    }



    class RankingAdapter(val context: Context) :
        BaseQuickAdapter<RankingBean, BaseViewHolder>(R.layout.item_vod_rank) {

        override fun convert(helper: BaseViewHolder, item: RankingBean) {
            val rl_rank_item = helper.getView<RelativeLayout>(R.id.rl_rank_item)
            val fl_ad = helper.getView<FrameLayout>(R.id.fl_ad)


            // Each branch sets both views' visibility, so a recycled holder never keeps the other
            // layout showing.
            if(item.vod_name=="ph_ad"){
                // 根据条件显示或隐藏RelativeLayout
                fl_ad.setVisibility(View.VISIBLE)
                rl_rank_item.setVisibility(View.GONE)

                AdManager.showBanner(context,"YOUR_RANKING_ITEM_AD_PLACEMENT_ID",fl_ad)
            }else{
                rl_rank_item.setVisibility(View.VISIBLE)
                fl_ad.setVisibility(View.GONE)

                val image = helper.getView<ImageView>(R.id.image)

                ImageLoader.loadImage(mContext,item.vod_pic,image, ImageLoader.createRoundedOptions())

                helper.setText(R.id.tv_vod_name, item.vod_name)
                // The rank is the 1-based position: position 0 shows "1". Ad rows also occupy
                // positions, so with an ad at position 3 the next item shows "5".
                helper.setText(R.id.tv_rb_number, (helper.layoutPosition+1).toString())
                // Positions 0 to 2 (ranks 1 to 3) get the ic_rb_3q background, and position 3
                // onward gets ic_rb_3h.
                if(helper.layoutPosition>2){
                    helper.setBackgroundRes(R.id.tv_rb_number, R.mipmap.ic_rb_3h);
                }else{
                    helper.setBackgroundRes(R.id.tv_rb_number, R.mipmap.ic_rb_3q);
                }
                helper.setText(R.id.tv_vod_remarks, item.vod_remarks)
                helper.setText(R.id.tv_vod_msg, item.vod_actor)
            }


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isActivityMode(): Boolean {
        return false
    }

    override fun viewModelClass(): Class<RankingFragmentViewModel> {
        return RankingFragmentViewModel::class.java
    }
}
