/*
 * Shows the comics home screen as one list whose ListBean entries are drawn by TypeViewBinder.
 * initData requests the home data. Each non-null value that comicsMianBean delivers is added to
 * items, and the whole adapter is redrawn. Tapping the header title opens search with type 3 and
 * an empty query, and the right header action opens the bookshelf.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.content.Intent
import android.widget.TextView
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
 *  漫画 列表 ，活动
 *
 */
class ComicsMainActivity : BaseVmActivity<BookViewModel>() {
    override val lightMode = true
    override val layoutId = R.layout.activity_novel_main

    val adapter = MultiTypeAdapter()
    // The list the adapter shows. It is only ever added to, in observe.
    private val items = ArrayList<Any>()

    override fun initData() {
        mViewModel.getCartoonMian()
    }

    override fun initView() {
        setHeadBackgroundColor(R.drawable.shape_login4)
        setHeadTitleColor(R.color.text_color2)
        headTitle = "漫画"
        refreshLayout.r(false)
        refreshLayout.S = false
        headRightText = "书架"
        setHeadRightTextSize(14f)
        adapter.d(items)
        adapter.c(NovelMianBean.ListBean::class.java, TypeViewBinder(mContext!!,3))
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = adapter
        findViewById<TextView>(R.id.tv_head_title).setOnClickListener {
            val context = mContext!!
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("type",3)
            intent.putExtra("sea_data","")
            context.startActivity(intent)
        }
    }


    override fun observe() {
        super.observe()
        mViewModel.comicsMianBean.observe(this, {
            if (it != null) {
                // items is never cleared, so each non-null delivery adds one more entry after the
                // earlier ones.
                items.add(it)
                // A full redraw, since only the adapter's list was changed.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun viewModelClass() = BookViewModel::class.java


    override fun onActionClick() {
        super.onActionClick()
        // The header's right text reads "书架", so this action is tied to it.
        MyBookListActivity.start(mContext!!, false)//我的书架
    }
}
