/*
 * Lists the user's past feedback entries with paging. pageIndex selects the page, and initData
 * asks the view model to load it through gbookList. FeedbackListObserver receives the listLiveData
 * updates and is handed this activity, with its shared items list and adapter. Pull-to-refresh
 * resets to page 1, and load-more moves forward one page before each fetch. Opening the screen
 * also zeroes the stored message_num.
 */
package cn.torvolin.main.page.feedback

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.bean.FeedbackListBean
import com.video.base.ui.BaseVmActivity

import app.feedback.FeedbackListObserver
import app.feedback.gbookList
import app.feedback.SubmitErrorHandler

import app.store.AppStore

class FeedbackListActivity : BaseVmActivity<FeedbackViewModel>() {
    @JvmField
    val items = ArrayList<FeedbackListBean.ListBean>()
    @JvmField
    val adapter = MyAdapter(items)
    @JvmField
    var pageIndex = 1
    @JvmField
    var pageCount = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_list
    }
    override fun initData() {
        val viewModel = mViewModel
        // Copied before launch so the request uses the page current at call time, even if
        // pageIndex moves before the lambda runs.
        val page = pageIndex
        viewModel.launch({ gbookList(viewModel, page) },
            SubmitErrorHandler(pageIndex, viewModel))
    }

    override fun initView() {
        setHeadBackgroundColor(R.color.white)
        setHeadTitle("记录")
        setHeadTitleColor(R.color.text_color)
        setBackIsWhite(false)
        AppStore.instance
        AppStore.appConfig?.message_num = 0

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the fetch, so the request is for the next page.
                pageIndex++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)
                initData()
            }
        })

        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

    }


    override fun observe() {
        super.observe()
        mViewModel.listLiveData.observe(this, FeedbackListObserver(this))
    }


    override fun viewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    class MyAdapter(list: ArrayList<FeedbackListBean.ListBean>) :
        BaseQuickAdapter<FeedbackListBean.ListBean, BaseViewHolder>(R.layout.item_feedback, list) {
        override fun convert(holder: BaseViewHolder, item: FeedbackListBean.ListBean) {
            holder.setText(R.id.tv_content, item.content)
            holder.setText(R.id.tv_time, item.time)
            // Maps type_id 0 to 3 to category labels; any other id shows an empty label.
            val s = when (item.type_id) {
                0 -> "内容报错"
                1 -> "资源找片"
                2 -> "功能建议"
                3 -> "其他"
                else -> ""
            }
            holder.setText(R.id.tv_type, s)
            // Both branches set the reply block's visibility because row views are recycled;
            // otherwise a reused row could show an earlier item's reply.
            if (TextUtils.isEmpty(item.reply)) {
                holder.setGone(R.id.ll_hf, false)
            } else {
                holder.setGone(R.id.ll_hf, true)
                holder.setText(R.id.tvHf_content, item.reply)
                holder.setText(R.id.tvHf_time, item.reply_time)
            }
        }
    }

    override fun getLightMode(): Boolean {
        return true
    }
}
