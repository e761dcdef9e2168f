/*
 * Shows a comic's detail page with its cover, metadata, a horizontal chapter strip and buttons to
 * read, open the full chapter list or toggle shelf membership. Stored chapters for the book are
 * first read from the database on the IO dispatcher and shown. The view model then fetches a fresh
 * catalogue using the matching site rule, and observe merges that result into the database by
 * position. The list mChapters is shared by the adapter, the click handlers and the merge.
 * initData relies on bean and bookSiteBean, which initView fills from the intent and the app
 * config.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.store.AppStore
import app.media.ImageLoader

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.BookViewModel
import cn.torvolin.main.page.main.found.book.Chapter
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.search.searchmanager.Book
import cn.torvolin.main.page.search.searchmanager.RuleLabelBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.BookSiteBean
import com.video.base.ui.BaseVmActivity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Collections
import kotlin.coroutines.CoroutineContext

class ComicsInfoActivity : BaseVmActivity<BookViewModel>() {

    /**
     * Lets onStart skip the reload on the first start and re-read the book row on every later
     * start.
     */
    var isOne = true

    companion object {
        val KEY_DATA = "data"
        /**
         * initView reads this extra back with getSerializableExtra and casts it to Book.
         */
        fun start(context: Context, bean: Book) {
            val intent = Intent(context, ComicsInfoActivity::class.java)
            intent.putExtra(KEY_DATA, bean)
            context.startActivity(intent)
        }
    }

    override fun getLightMode() = true

    var bean: Book? = Book()
    var bookSiteBean: BookSiteBean? = null

    /**
     * This same list instance is handed to the adapter, so the strip updates by changing its
     * contents and calling notifyDataSetChanged; reassigning the field would leave the adapter on
     * the old list.
     */
    var mChapters: ArrayList<Chapter> = ArrayList()
    var mChapters2: MutableLiveData<List<Chapter>> = MutableLiveData(ArrayList())

    val chapterDao = BookManager.db.chapterDao()

    // 数据库读写所用的后台调度器
    val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun viewModelClass(): Class<BookViewModel> {
        return BookViewModel::class.java
    }

    /**
     * Property initializers run in declaration order, so mChapters is already set when the adapter
     * is built here.
     */
    val adapter = MyAdapter(mChapters)

    /**
     * Cancelled in onDestroy, which stops the initial load, the merge and the onStart reload;
     * saveBook launches in its own scope and is not cancelled here.
     */
    private val chapterScope = MainScope()

    override fun getLayoutId(): Int {
        return R.layout.activity_comics_info
    }
    // 拉取新目录后更新数据
    private fun updateAllOldChapterData(newChapters: List<Chapter>) {
        // Merges by index. With 10 stored and 12 fetched, positions 0–9 are compared field by
        // field and updated only when title, url or content differ, and positions 10–11 are
        // inserted. With 12 stored and 10 fetched, 10 are compared and the trim below deletes
        // stored positions 10 and 11.
        chapterScope.launch(coroutineContext) {
            // 更新或插入新章节数据
            newChapters.forEachIndexed { index, item2 ->
                // 如果已有数据
                if (mChapters.size > index) {
                    val item1 = mChapters[index]
                    if (item1.title != item2.title || item1.url != item2.url || item1.content != item2.content) {
                        item1.title = item2.title
                        item1.url = item2.url
                        item1.content = item2.content
                        chapterDao.update(item1)
                    }
                } else {
                    // The id is stored in string form, the same key getById is queried with.
                    item2.bookId = bean?.id.toString()
                    chapterDao.insert(item2)
                }
            }

            // 重新从数据库加载章节数据
            // Reloading from the database picks up the rows just inserted, so the trim below works
            // on stored rows.
            val reloaded = ArrayList(chapterDao.getById(bean?.id.toString()))

            // 数据库中的章节多于新目录时,删除多余的章节
            if (reloaded.size > newChapters.size) {
                // Deletes rows past the new catalogue's length, and the next line drops the same
                // range from the in-memory copy so it matches the table.
                for (i in newChapters.size until reloaded.size) {
                    chapterDao.delete(reloaded[i])
                }
                reloaded.subList(newChapters.size, reloaded.size).clear()
            }

            // 获取新的目录信息后,更新最新章节数据
            withContext(Dispatchers.Main) {
                // Contents are replaced in place so the adapter keeps pointing at the same list.
                mChapters.clear()
                mChapters.addAll(reloaded)
                findViewById<TextView>(R.id.book_num).text = "共${mChapters.size}章"
                adapter.notifyDataSetChanged()
                // The newest chapter title is the last entry of the merged list, then the book row
                // is persisted.
                bean?.newestChapterTitle = mChapters[mChapters.size - 1].title
                saveBook()
            }
        }
    }


    /**
     * Returns true only when the book's source exactly equals one of the listed hosts; a null
     * source returns false. For these sources observe reverses the fetched list in place before
     * merging.
     */
    private fun isNi(): Boolean{
        var list = ArrayList<String>()
        list.add("www.kuman57.com")
        list.add("www.xianman123.com")
        list.add("www.laimanhua.net")
        list.add("m.bdido.com")
        list.add("m.manhua39.com")
        list.add("www.acgzone.net")
        list.add("www.tuhao456.com")
        list.add("www.mh160.xyz")
        list.add("www.chuixue.net")
        list.add("www.js518.net")

        for (i in 0..list.size-1){
            if (bean?.source == list[i]){
                return true
            }
        }

        return false
    }

    /**
     * Writes the whole bean back on the IO dispatcher, stamping lastReadTime and clearing del each
     * time, so toggling the shelf and finishing a merge both refresh the read time.
     */
    fun saveBook() {
        CoroutineScope(coroutineContext).launch {
            val db = BookManager.db
            db.bookDao().update(bean!!.apply {
                this.lastReadTime = System.currentTimeMillis()
                this.del = false
            })
        }
    }

    /**
     * Cached chapters are shown before the network fetch starts. The site's list_rule JSON is
     * parsed into a RuleLabelBean for the request.
     */
    override fun initData() {

        chapterScope.launch(coroutineContext) {
            // 先加载数据库中的已有章节
            val stored = chapterDao.getById(bean?.id.toString())

            withContext(Dispatchers.Main) {
                mChapters.addAll(stored)
                adapter.notifyDataSetChanged()
                // 获取最新的目录信息
                mViewModel.getComicsInfo(
                    bookSiteBean?.result_link_prefix,
                    bean!!,
                    GsonUtils.fromJson(
                        bookSiteBean?.list_rule,
                        RuleLabelBean::class.java
                    )
                )
            }
        }
    }

    override fun initView() {
        bean = intent.getSerializableExtra(KEY_DATA) as Book
        setHeadTitle("")
        setBackIsWhite(false)

        // Picks the configured site whose host equals the book's source. If several match, the
        // last one wins. If none match, bookSiteBean stays null and nulls are passed on to
        // getComicsInfo.
        AppStore.appConfig!!.mh_site_list.forEach {
            if (it.host.equals(bean?.source)) {
                bookSiteBean = it
            }
        }

        findViewById<TextView>(R.id.btn_read_book).setOnClickListener {
            // Reading is refused until at least one chapter has arrived, from the database or from
            // the merge.
            if (mChapters == null || mChapters.size == 0){
                toast("请稍等")
                return@setOnClickListener
            }
            ReadComicsActivity.start(mContext!!, bean!!)
        }

        findViewById<RecyclerView>(R.id.recycle).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycle).adapter = adapter

        // Records the tapped position as historyChapterNum and that chapter's id as a string, and
        // resets lastReadPosition to 0 before opening the reader.
        adapter.setOnItemClickListener { adapter, view, position ->
            bean?.historyChapterNum = position
            bean?.historyChapterId = mChapters[position].id.toString()
            bean?.lastReadPosition = 0
            ReadComicsActivity.start(mContext!!, bean!!)
        }

        ImageLoader.loadImage(mContext!!, bean?.imgUrl, findViewById(R.id.iv_book_img), ImageLoader.createRoundedOptions())
        findViewById<TextView>(R.id.tv_book_name).text = bean?.name
        findViewById<TextView>(R.id.tv_book_author).text = bean?.author
        findViewById<TextView>(R.id.tv_book_type).text = bean?.type
        findViewById<TextView>(R.id.tv_book_desc).text = bean?.desc

        findViewById<LinearLayout>(R.id.ll_chapter).setOnClickListener {
            val chapterCount = mChapters.size
            if (chapterCount > 0) {
                val intent = Intent(this, ChapterListActivity2::class.java)
                intent.putExtra("book", bean)
                startActivity(intent)
            } else {
                toast("请稍等")
            }
        }

        // Replaces the plain text set above with an HTML version that has a bold label prefix;
        // desc is appended unescaped, so any markup in it is rendered.
        findViewById<TextView>(R.id.tv_book_desc).text =
            Html.fromHtml("<b><font>简介: </font></b>" + bean?.desc)

        findViewById<TextView>(R.id.btn_add_bookcase).setOnClickListener {
            // Flips the flag, refreshes the button label, then persists the change.
            bean?.collection = !bean?.collection!!
            isSc()
            saveBook()
        }

        // Shows the continue label when any progress exists, by chapter number or by position.
        if (bean!!.historyChapterNum > 0 || bean!!.lastReadPosition > 0) {
            findViewById<TextView>(R.id.btn_read_book).text = "继续阅读"
        } else {
            findViewById<TextView>(R.id.btn_read_book).text = "开始阅读"
        }

        isSc()
    }

    fun isSc () {
        if (bean!!.collection) {
            findViewById<TextView>(R.id.btn_add_bookcase).text = "已加入"
        } else {
            findViewById<TextView>(R.id.btn_add_bookcase).text = "加入书架"
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.getComicsChapterList().observe(this) {
            // An empty result is ignored, so a failed fetch leaves the stored chapters alone
            // instead of reaching the trim that would delete them all.
            if (it.isEmpty()) return@observe
            if (isNi()) {
                Collections.reverse(it)
            }
            updateAllOldChapterData(it)
        }

        // 记录 mChapters2 的章节数
        mChapters2.observe(this) { chapters ->
            LogUtils.d(chapters.size.toString())
        }

    }


    override fun onStart() {
        super.onStart()

        if (isOne) {
            isOne = false
        } else {
            // Re-reads the book by name, author and source and keeps the current bean if no row is
            // found. The shelf label and the strip are then refreshed so the highlight follows the
            // updated historyChapterNum.
            chapterScope.launch(Dispatchers.IO) {
                bean = BookManager.db.bookDao().get(
                    bean!!.name!!,
                    bean!!.author!!,
                    bean!!.source!!
                ) ?: bean
                withContext(Dispatchers.Main) {
                    isSc()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        chapterScope.cancel()
    }

    inner class MyAdapter(arrayList: ArrayList<Chapter>) :
        BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_chapter, arrayList) {

        override fun convert(helper: BaseViewHolder, item: Chapter) {

            // Every row shows the book's cover, not a per-chapter image.
            ImageLoader.loadImage(
                mContext!!,
                bean?.imgUrl,
                helper.getView<ImageView>(R.id.iv),
                ImageLoader.createRoundedOptions()
            )

            val tv = helper.getView<TextView>(R.id.text)
            // The row whose position equals historyChapterNum gets a different text color from all
            // the others.
            if (bean!!.historyChapterNum == helper.adapterPosition) {
                tv.setTextColor(-567806)
            } else {
                tv.setTextColor(-10855846)
            }
            tv.text = item.title
        }
    }
}
