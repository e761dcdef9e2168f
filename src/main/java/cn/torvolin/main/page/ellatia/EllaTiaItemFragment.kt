/*
 * Lists short plays for one tag in a three-column grid, with pull-to-refresh and load-more paging.
 * initView reads the tag from the fragment arguments, sets up the refresh layout and adapter, then
 * requests page 1 from the shared MainViewModel. observe passes each shortPlay update to an
 * EllaTiaDataObserver built with this fragment.
 */
package cn.torvolin.main.page.ellatia

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.bean.ShortPlayBean
import com.video.base.ui.BaseVmFragment
import app.ellatia.listener.EllaTiaDataObserver
import app.ellatia.listener.EllaTiaItemClickListener

class EllaTiaItemFragment : BaseVmFragment<MainViewModel>() {

    companion object {
        const val zero = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ellatia_child
    }

    override fun isActivityMode() = false

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Set in initView from the "tag" argument before any request is made, because every
     * getShortPlay call and every item subtitle uses it.
     */
    var tagName = ""

    @JvmField val adapter = MyAdapter()

    /**
     * Page to request next, starting at 1.
     */
    @JvmField var page: Int = 1

    override fun initView() {
        tagName = arguments?.getString("tag").toString()
        val location = arguments?.getInt("location",1)!!

        val headerView: View =
            View.inflate(mContext, R.layout.item_ellatia_childhead, null)
        adapter.addHeaderView(headerView)

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_playletchild).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so after page 1 a load-more asks for
                // page 2.
                page++
                mViewModel.getShortPlay(page, tagName)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)
                page = 1
                mViewModel.getShortPlay(page, tagName)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_playletchild).layoutManager =
            GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_playletchild).adapter = adapter
        adapter.setOnItemClickListener(EllaTiaItemClickListener(this))

        // First load of page 1 for this tag, with results arriving through the observer registered
        // in observe.
        mViewModel.getShortPlay(page, tagName)
    }

    inner class MyAdapter :
        BaseQuickAdapter<ShortPlayBean.ListDTO, BaseViewHolder>(R.layout.item_ellatia_child) {
        override fun convert(helper: BaseViewHolder, item: ShortPlayBean.ListDTO) {

            val vod_pic = item.vod_pic
            val ivImage = helper.getView<ImageView>(R.id.iv_ellatia_img)
            // A null or empty cover URL makes no image request.
            if (!vod_pic.isNullOrEmpty()){
                Glide.with(mContext)
                    .load(vod_pic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivImage)
            }

            helper.setText(R.id.tv_ellatia_name, item.vod_name)
            val vod_total = item.vod_total
            // The tag is joined to an episode count, using 更新至 when vod_total contains 更新 and 全
            // otherwise, so tag 都市 with vod_total 20 shows 都市·全20集.
            if (vod_total.contains("更新")) {
                helper.setText(R.id.tv_ellatia_js, "$tagName·更新至" + item.vod_total + "集")
            } else {
                helper.setText(R.id.tv_ellatia_js, "$tagName·全" + item.vod_total + "集")
            }
        }

    }

    override fun observe() {
        mViewModel.shortPlay.observe(this, EllaTiaDataObserver(this))
    }
}
