/*
 * Novel home screen. initData asks BookViewModel for the main data, and observe appends each
 * non-null NovelMianBean it publishes to a MultiTypeAdapter. Tapping the header title opens
 * SearchActivity with type 2 and an empty search string, and the right-hand "书架" action opens
 * MyBookListActivity.
 */
package cn.torvolin.main.page.main.found.book.novel

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.BookViewModel
import cn.torvolin.main.page.main.found.book.MyBookListActivity
import cn.torvolin.main.page.main.found.book.viewbinder.TypeViewBinder
import cn.torvolin.main.page.search.SearchActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_novel_main.*

/**
 * 小说首页
 */
class NovelMainActivity : BaseVmActivity<BookViewModel>()
{

    val adapter = MultiTypeAdapter()
    // Assigned as adapter.items, so appending here and notifying the adapter is how new data
    // reaches the list.
    private val items= ArrayList<Any>()

    override fun getLayoutId(): Int =R.layout.activity_novel_main


    override fun initData() {
        mViewModel.getBookMian()
    }
    override fun initView() {
        setHeadBackgroundColor(R.drawable.shape_login4)
        setHeadTitleColor(R.color.text_color2)
        setHeadTitle("小说")
        setHeadRightText("书架")
        setHeadRightTextSize(14f)
        refreshLayout.r(false)
        refreshLayout.S=false
        adapter.items = items
        adapter.apply {
            // Rows of NovelMianBean.ListBean are drawn by TypeViewBinder, created with the context
            // and the value 2.
            register(NovelMianBean.ListBean::class.java, TypeViewBinder(mContext!!, 2))
        }
        recycler.layoutManager=LinearLayoutManager(mContext)
        recycler.adapter=adapter
        tv_head_title.setOnClickListener {
            var intent=Intent(mContext!!,SearchActivity::class.java)
            intent.putExtra("type",2)
            intent.putExtra("sea_data","")
            mContext!!.startActivity(intent)
        }
    }
    override fun observe() {
        super.observe()
        mViewModel.novelMianBean.observe(this){
            if (it != null) {
                // Each emission is added rather than replacing earlier data, so repeated emissions
                // leave more than one entry.
                items.add(it)
                adapter.notifyDataSetChanged()
            }
        }

    }
    override fun onActionClick() {
        super.onActionClick()
        MyBookListActivity.start(mContext!!,true)
    }
    override fun getLightMode(): Boolean = true
    override fun viewModelClass(): Class<BookViewModel> = BookViewModel::class.java
}
