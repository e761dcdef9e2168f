/*
 * Shows one category's comics as a paged, ranked list with pull-to-refresh and load-more. The
 * launching intent supplies the title and the category id, which is stored on the view model.
 * initData requests the current page. observe then clears listData or extends it, and myAdapter
 * draws it. Refresh resets page to 1 so the result replaces the list, while load-more raises page
 * first so the result is appended. Tapping a row opens the search screen with type 3 and that
 * comic's name.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ImageLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookTypeListViewModel
import cn.torvolin.main.page.search.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_comics_list.*

/**
 *  每个类型 显示 漫画
 */
class ComicsListActivity : BaseVmActivity<BookTypeListViewModel>() {
    override fun getLayoutId() = R.layout.activity_comics_list
    override fun getLightMode() = true
    val listType = ArrayList<NovelMianBean.Type>()
    // Number of the page to request next. It starts at 1, is raised before load-more and reset by
    // refresh. In observe it decides whether a result replaces the list or is added to it.
    var page = 1

    override fun initData() {
        // Sends whatever page currently holds, so callers set page first. The result arrives later
        // through mBookList, not as a return value.
        mViewModel.getCartoonList(page)
    }

    override fun initView() {
        setHeadTitle(intent.getStringExtra("title") ?: "")
        // With no "cid" extra the category falls back to 0.
        mViewModel.cid = intent.getIntExtra("cid", 0)

        setHeadTitleColor(R.color.text_color)
        setBackIsWhite(false)
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = myAdapter
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val searchData = myAdapter.data[position].name
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("sea_data", searchData)
            startActivity(intent)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request. If that page comes back null, observe lowers it
                // again, so the next load-more asks for the same page.
                page++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }
        })
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val searchData = myAdapter.data[position].name
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("sea_data", searchData)
            startActivity(intent)
        }
    }


    override fun observe() {
        super.observe()
        mViewModel.mBookList.observe(this, {
            // A failed page (null): its number is taken back, and the spinners stop.
            if (it == null) {
                if (page > 1) page--
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadMore(false)
                return@observe
            }
            // Page 1 means a first load or a refresh, so old rows are dropped. For example, after
            // three loaded pages a pull leaves only the new first page.
            if (page == 1) {
                listData.clear()
            }
            listData.addAll(it)
            myAdapter.notifyDataSetChanged()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }

    override fun viewModelClass() = BookTypeListViewModel::class.java


    val listData = ArrayList<NovelMianBean.BannerListBean>()
    // listData is passed in as the adapter's data, and observe edits listData directly before
    // calling notifyDataSetChanged.
    val myAdapter: MyAdapter = MyAdapter(listData)

    //分类各个类型的 回显示 item
    class MyAdapter(listData: ArrayList<NovelMianBean.BannerListBean>) :
        BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
            R.layout.item_book10, listData
        ) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.loadImageWithOptions(
                helper.itemView,
                item.image,
                helper.getView(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_author, item.author)
            helper.setText(
                R.id.tv_chapter,
                StringBuilder("最新:").append(item.new_chapter).toString()
            )
            // Joins category and status with a dot. Status 0 picks the ongoing label and any other
            // value the finished label.
            helper.setText(R.id.tv_book_type, item.category + "·" + (if (item.status == 0) "连载中" else "完结"))
            // The rank is the 1-based position. Positions 0 to 2 (ranks 1 to 3) get color_f2376a,
            // and from rank 4 on the number uses color_777.
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
            helper.setTextColor(
                R.id.tv_index,
                if (helper.layoutPosition > 2) mContext.resources.getColor(R.color.color_777) else mContext.resources.getColor(
                    R.color.color_f2376a
                )
            )
        }
    }

}
