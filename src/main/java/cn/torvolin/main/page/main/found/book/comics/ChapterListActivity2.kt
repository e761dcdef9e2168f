/*
 * Shows a book's chapters, read from the local chapter table, and opens the comic reader at the
 * tapped one. initView takes the Book from the "book" intent extra and wires the list, the order
 * toggle and the click handler. initData queries chapters by book.id in a coroutine, then fills
 * mChapters and a reversed copy on the main thread. The adapter starts out bound to mChapters, and
 * the toggle swaps in whichever list matches isDaoxu. A tap stores the chosen chapter's index and
 * id on the book, starts ReadComicsActivity and closes this screen.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ImageLoader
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Android creates activities through the no-argument constructor, so lightMode normally keeps its
 * default of true.
 */
class ChapterListActivity2(private val lightMode: Boolean = true) : BaseVmActivity<BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_chapter_list
    override fun getLightMode(): Boolean = lightMode
    override fun initView() {

        setHeadTitle("目录")
        setBackIsWhite(false)
        setHeadTitleColor(R.color.black)
        // The cast throws if the extra is missing or is not a Book.
        book = intent.getSerializableExtra("book") as Book
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = myAdapter
        tv_chapter_num.setOnClickListener {
            isDaoxu = !isDaoxu
            val drawable = resources.getDrawable(if (isDaoxu) R.mipmap.icon_book6 else R.mipmap.icon_book5)
            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_chapter_num.setCompoundDrawables(null, null, drawable, null)
            // setNewData replaces the adapter's list, so toggling back hands it mChapters again.
            myAdapter.setNewData(if(isDaoxu) mInvertedOrderChapters else mChapters)
        }

        myAdapter.setOnItemClickListener { _, _, position ->
            // In reversed order the shown position maps back to the index in mChapters.
            val index = if (isDaoxu) mChapters.size - 1 - position else position
            // Example: with 10 chapters in reversed order, position 0 maps to index 9, the last
            // entry of mChapters.
            book?.historyChapterNum = index
            book?.historyChapterId = mChapters[index].id.toString()
            book?.lastReadPosition = 0
            ReadComicsActivity.start(mContext!!,book!!)
            finish()
        }
    }

    override fun initData() {
        // With EmptyCoroutineContext the coroutine runs on Dispatchers.Default, so the blocking
        // DAO query stays off the main thread. onDestroy cancels loadJob.
        loadJob = CoroutineScope(EmptyCoroutineContext).launch {
            val chapters = chapterDao.getById(
                book?.id.toString()
            )

            // myAdapter wraps mChapters directly, so notifying shows the loaded rows. Views and
            // the adapter's lists may change only on the main thread.
            withContext(Dispatchers.Main) {
                mChapters.addAll(chapters)
                mInvertedOrderChapters.addAll(mChapters)
                // The reversed list holds the same Chapter objects as mChapters, only in the
                // opposite order.
                mInvertedOrderChapters.reverse()
                myAdapter.notifyDataSetChanged()
            }
        }
    }

    private var loadJob: Job? = null

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    var isDaoxu = false
    var mChapters = ArrayList<Chapter>()
    var mInvertedOrderChapters = ArrayList<Chapter>()
    /**
     * This initializer reads BookManager.db during construction, so saveApplication must already
     * have run.
     */
    val chapterDao: ChapterDao = BookManager.db.chapterDao()
    var book: Book = Book()
    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    val myAdapter = MyAdapter(mChapters)

    inner class MyAdapter(list: ArrayList<Chapter>) :
        BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_chapter_comics, list) {

        override fun convert(helper: BaseViewHolder, item: Chapter) {
            ImageLoader.loadImage(
                mContext!!,
                book.imgUrl,
                helper.getView(R.id.iv),
                ImageLoader.createRoundedOptions()
            )
            val tv = helper.getView<TextView>(R.id.text)
            // historyChapterNum indexes mChapters in its original order, and comparing ids keeps
            // the highlight right in either display order.
            if (mChapters[book.historyChapterNum].id == item.id) {
                tv.setTextColor(mContext.resources.getColor(R.color.main))
            } else {
                tv.setTextColor(mContext.resources.getColor(R.color.color_1a1a))
            }
            tv.text = item.title
        }
    }

}
