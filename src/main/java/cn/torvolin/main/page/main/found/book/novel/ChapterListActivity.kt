/*
 * Lists a book's chapters from the local chapter database and opens the novel reader at the tapped
 * chapter. mChapters keeps the stored order, and mInvertedOrderChapters is a reversed copy built
 * once the query returns. The header toggle swaps which list the adapter shows. A click maps the
 * position back into mChapters and writes the reading progress onto the book before starting
 * ReadNovelActivity.
 */
package cn.torvolin.main.page.main.found.book.novel

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.Chapter
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.book_dp.dao.ChapterDao
import cn.torvolin.main.page.search.searchmanager.Book
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.ui.BaseViewModel
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_chapter_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 目录
 */
class ChapterListActivity(private val lightMode :Boolean =true) : BaseVmActivity<BaseViewModel>() {
    /**
     * True while the reversed list is on screen; it drives both the icon and the mapping of click
     * positions.
     */
    var isDaoxu = false
    /**
     * This list instance is handed to MyAdapter. Filling it and calling notifyDataSetChanged is
     * enough to show it without setNewData.
     */
    var mChapters: ArrayList<Chapter> = ArrayList()
    var mInvertedOrderChapters: ArrayList<Chapter> = ArrayList()
    val chapterDao: ChapterDao = BookManager.db.chapterDao()
    var book = Book()
    val myAdapter: MyAdapter = MyAdapter(mChapters)
    private val loadScope = CoroutineScope(Dispatchers.Main)
    override fun getLayoutId(): Int =R.layout.activity_chapter_list

    override fun getLightMode(): Boolean =lightMode

    override fun initData() {
        // Relies on book having been read from the intent already. Only the query runs on IO; the
        // lists are updated on Main, and the scope is cancelled when this activity is destroyed.
        loadScope.launch {
            // Chapters are looked up by the string form of the book id.
            val chapters = withContext(Dispatchers.IO) { chapterDao.getById(book?.id.toString()) }
            mChapters.addAll(chapters)
            // The reversed copy holds the same Chapter objects, so both orders show identical
            // rows.
            mInvertedOrderChapters.addAll(mChapters)
            mInvertedOrderChapters.reverse()
            myAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        loadScope.cancel()
        super.onDestroy()
    }

    override fun initView() {
        setHeadTitle("目录")
        setBackIsWhite(false)
        setHeadTitleColor(R.color.black)
        book = intent.getSerializableExtra("book") as Book
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = myAdapter
        tv_chapter_num.setOnClickListener {
            isDaoxu = !isDaoxu
            val drawable = resources.getDrawable(if (isDaoxu) R.mipmap.icon_book6 else R.mipmap.icon_book5)
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_chapter_num.setCompoundDrawables(null, null, drawable, null)
            // Only the adapter's backing list changes here; mChapters itself is never reordered,
            // which the click mapping depends on.
            myAdapter.setNewData(if (isDaoxu) mInvertedOrderChapters else mChapters)
        }
        myAdapter.setOnItemClickListener { adapter, view, position ->
            // In reversed order the clicked position maps back to its index in mChapters
            val chapterIndex = if (isDaoxu) mChapters.size - 1 - position else position
            book.historyChapterNum = chapterIndex
            book.historyChapterId = mChapters[chapterIndex].id.toString()
            // Reset so the reader opens at the start of the chosen chapter rather than at a
            // previous offset.
            book.lastReadPosition = 0
            ReadNovelActivity.start(mContext!!, book)
            // Closing the list means going back from the reader skips this screen.
            finish()
        }
    }

    override fun viewModelClass(): Class<BaseViewModel> =BaseViewModel::class.java
    inner class MyAdapter(list: ArrayList<Chapter>) :
        BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_chapter_novel, list) {
        override fun convert(helper: BaseViewHolder, item: Chapter) {
            val view = helper.getView<TextView>(R.id.text)
            // Looks up the current chapter in mChapters whatever order is shown, so the same
            // chapter is highlighted in both orders. historyChapterNum must be a valid index into
            // mChapters.
            if (mChapters[book.historyChapterNum].id == item.id) {
                view.setTextColor(mContext.resources.getColor(R.color.main))
            } else {
                view.setTextColor(mContext.resources.getColor(R.color.color_1a1a))
            }
            view.text = item.title
        }
    }
}
