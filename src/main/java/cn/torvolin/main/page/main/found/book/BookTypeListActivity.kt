/*
 * Shows one category's books as a paged list with pull-to-refresh and load-more, and opens the
 * search screen for a tapped book. initView copies the title and cid extras into the screen and
 * view model, then wires the refresh listener and the adapter. Each refresh or load-more moves pg
 * and calls initData, which asks the view model for that page. Two observers then use pg: one
 * decides whether load-more stays on, the other whether to replace or append to the list the
 * adapter renders.
 */
package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmActivity

import app.store.AppStore
import app.media.ImageLoader

import kotlinx.android.synthetic.main.activity_feedback_list.*

class BookTypeListActivity : BaseVmActivity<BookTypeListViewModel>() {
    override fun getLayoutId() = R.layout.activity_feedback_list
    override fun getLightMode() = true
    override fun viewModelClass() = BookTypeListViewModel::class.java

    // Backing list shared with the adapter; the observer mutates it and then calls
    // notifyDataSetChanged.
    private val list = ArrayList<NovelMianBean.BannerListBean>()
    val adapter = MyAdapter(list)
    // Current page, starting at 1; raised before a load-more request and lowered again if that
    // page fails.
    var pg = 1

    class MyAdapter(list: ArrayList<NovelMianBean.BannerListBean>) :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
            R.layout.item_book5,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.loadImageWithOptions(
                helper.itemView,
                item.image,
                helper.getView<ImageView>(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_score, item.score)
            helper.setText(R.id.tv_book_msg, item.intro)
            // A status of 0 shows the first label; any other value shows the second, joined to the
            // category with a middle dot.
            helper.setText(
                R.id.tv_book_type,
                item.category
                        + "·" + (if (item.status == 0) "连载中" else "完结")
            )
        }

    }


    override fun initView() {
        // Missing extras give an empty title and a cid of 0.
        setHeadTitle(intent.getStringExtra("title") ?: "")
        mViewModel.cid = intent.getIntExtra("cid", 0)
        setHeadTitleColor(R.color.text_color)
        setBackIsWhite(false)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before initData so that the request asks for the next page.
                pg += 1
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pg = 1
                (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)
                initData()
            }
        })
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            run {
                // The position indexes list directly, because the adapter wraps that same list.
                val sea = list[position]
                val name = sea.name
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("sea_data", name)
                startActivity(intent)
            }
        }
    }


    override fun initData() {
        mViewModel.getBookList(pg)
    }

    override fun observe() {
        super.observe()
        // The view model sets total before the list, so this runs first. For example, total 3 with
        // pg 3 turns load-more off, while pg 2 keeps it on.
        mViewModel.total.observe(this) {
            if (it <= pg)
                refreshLayout.setEnableLoadMore(false)
            else
                refreshLayout.setEnableLoadMore(true)
        }
        mViewModel.mBookList.observe(this) {
            // The first delivery is the view model's initial empty list. On page 1 that clears the
            // list and adds nothing. null means the request failed.
            if (it != null) {
                // Page 1 replaces the contents; any later page is appended.
                if (pg == 1) {
                    list.clear()
                }
                list.addAll(it)
                adapter.notifyDataSetChanged()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            } else {
                // A failed page: its number is taken back, and the spinners stop.
                if (pg > 1) pg -= 1
                // Passing false ends the spinners as a failure rather than a success.
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadMore(false)
            }
        }
    }
}
