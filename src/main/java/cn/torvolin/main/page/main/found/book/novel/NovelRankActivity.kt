/*
 * Hosts a pager of three NovelRankFragment pages under a tab strip, pairs each page with the title
 * at the same index in titles, and opens on the middle page.
 */
package cn.torvolin.main.page.main.found.book.novel

import androidx.fragment.app.Fragment

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookTypeListViewModel

import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmActivity
import com.video.base.view.wiget.CommonTabAdapter

import kotlinx.android.synthetic.main.activity_novel_rank.*

class NovelRankActivity: BaseVmActivity<BookTypeListViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_novel_rank
    override fun getLightMode(): Boolean = true
    override fun viewModelClass()= BookTypeListViewModel::class.java
    override fun initView() {
        intent.getIntExtra("cid",1)

        listType.add(NovelMianBean.Type(0,"全部"))
        listType.add(NovelMianBean.Type(4,"都市"))
        listType.add(NovelMianBean.Type(1,"玄幻"))
        listType.add(NovelMianBean.Type(5,"历史"))
        listType.add(NovelMianBean.Type(2,"武侠"))
        listType.add(NovelMianBean.Type(7,"科幻"))



        // Each fragment's category index equals its position here and in titles, so index 0 goes
        // with the first title.
        val fragments = ArrayList<Fragment>()
        fragments.add(NovelRankFragment.getInstance(0))
        fragments.add(NovelRankFragment.getInstance(1))
        fragments.add(NovelRankFragment.getInstance(2))
        val adapter = CommonTabAdapter(supportFragmentManager,fragments,titles)
        view_page.adapter = adapter
        // Runs after the adapter is assigned so the tab strip is built from that adapter's pages.
        tab.setupWithViewPager(view_page)
        // Index 1 opens the second page, the fragment created with category index 1.
        view_page.currentItem = 1
    }



    override fun initData() {

    }
    private var titles = arrayOf("女生","男生","图书")
    val listType = ArrayList<NovelMianBean.Type>()

}
