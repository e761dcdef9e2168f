/*
 * Shows the comic section as a vertical RecyclerView list, backed by a MultiTypeAdapter that reads
 * the same `items` list instance this fragment holds. Data is requested both on lazy load and on
 * pull-to-refresh, through MainViewModel.launch running loadCartoonMian with NoopErrorHandlerB as
 * the error handler. Results come back through the view model's novelDetail LiveData, which a
 * ComicsBeanObserver built with this fragment watches. `adapter` and `items` are public JvmFields,
 * so any code holding the fragment can reach both.
 */
package cn.torvolin.main.page.main.home

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.torvolin.main.R
import app.main.loadCartoonMian
import app.home.listeners.ComicsBeanObserver
import cn.torvolin.main.page.main.MainViewModel
import app.main.NoopErrorHandlerB
import cn.torvolin.main.page.main.found.book.viewbinder.LikeViewBinder2
import cn.torvolin.main.page.main.found.book.viewbinder.NewViewBinder2
import cn.torvolin.main.page.main.found.book.viewbinder.RankViewBinder2
import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder3

import com.drakeet.multitype.MultiTypeAdapter
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmFragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_novel_main.*

/**
 * Describe: 这是一个漫画部分
 */

class ComicsMainFragment : BaseVmFragment<MainViewModel>(){
    @JvmField val adapter = MultiTypeAdapter()
    @JvmField val items: ArrayList<Any> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_main
    }

    override fun initView() {
        refreshLayout.setEnableLoadMore(false)
        BannerViewBinder3(mContext, 3)
        // The adapter keeps this list reference, so later changes to `items` appear only after the
        // adapter is notified.
        adapter.items = items
        // The binder is chosen by the item's class: NovelMianBean goes to RankViewBinder2,
        // RankBean to NewViewBinder2 and LikeBean to LikeViewBinder2.
        adapter.register(
            NovelMianBean::class.java,
            RankViewBinder2(mContext, 3)
        )
        adapter.register(
            NovelMianBean.RankBean::class.java,
            NewViewBinder2(mContext, 3)
        )
        adapter.register(
            NovelMianBean.LikeBean::class.java,
            LikeViewBinder2(mContext, 3)
        )
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = adapter

        // Only refresh does anything, because load-more was switched off above and onLoadMore is
        // empty.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // This unchecked cast throws if mViewModel is not a MainViewModel, which
                // viewModelClass below names as the expected class.
                val viewModel = mViewModel as MainViewModel
                viewModel.launch({ loadCartoonMian(viewModel) }, NoopErrorHandlerB)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    // Runs the same request as pull-to-refresh, after the base class's own lazy-load step.
    override fun lazyLoadData() {
        super.lazyLoadData()
        val viewModel = mViewModel as MainViewModel
        viewModel.launch({ loadCartoonMian(viewModel) }, NoopErrorHandlerB)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun observe() {
        (mViewModel as MainViewModel).novelDetail.observe(this, ComicsBeanObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialPage = 0
        /**
         * The type id and name are stored in the arguments under "type_id" and "type_name", but
         * nothing in this class reads them back.
         */
        fun newInstance(typeId:String,typeName:String): ComicsMainFragment {
            val fragment = ComicsMainFragment()
            val bundle = Bundle()
            bundle.putString("type_id", typeId)
            bundle.putString("type_name", typeName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
