/*
 * Shows a novel's detail page and keeps its chapter list in the local database up to date.
 * initView reads the Book from the launch intent, picks its site config by host and fills the
 * header views and buttons. initData relies on bean and bookSiteBean set there: it shows chapters
 * already stored for the book, then asks BookViewModel to fetch the chapter list from the site.
 * observe passes each non-empty result to updateAllOldChapterData, which merges it into the
 * chapter table by index and reloads the table into mChapters, the list the adapter shows.
 * saveBook persists the Book after a bookcase toggle or a merge.
 */
package cn.torvolin.main.page.main.found.book.novel

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NovelInfoActivity : BaseVmActivity<BookViewModel>() {
    var bookSiteBean: BookSiteBean? = null
    /**
     * True until the first onStart, so only later returns to the page reload the book row.
     */
    var isOne: Boolean = true
    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<BookViewModel> {
        return BookViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_info
    }
    companion object {
        val KEY_DATA = "data"
        /**
         * The Book goes in as an extra and initView casts it back with getSerializableExtra.
         */
        fun start(context: Context, bean: Book) {
            val i = Intent(context, NovelInfoActivity::class.java)
            i.putExtra(KEY_DATA, bean)
            context.startActivity(i)
        }
    }

    /**
     * Every coroutine launched here runs its DAO calls on the IO dispatcher and switches to Main
     * for view work.
     */
    val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    var bean: Book = Book() //已选的小说书籍
    var mChapters = arrayListOf<Chapter>()
    /**
     * The adapter holds mChapters itself, so list changes show only after notifyDataSetChanged.
     */
    val adapter = MyAdapter(mChapters)
    val chapterDao  = BookManager.db.chapterDao()
    override fun initData() {
        CoroutineScope(coroutineContext).launch {
            // Chapters are keyed by the book id turned into a string, the same key
            // updateAllOldChapterData uses.
            val stored = chapterDao.getById(bean?.id.toString())
            withContext(Dispatchers.Main) {
                mChapters.addAll(stored)
                adapter.notifyDataSetChanged()
            // The site's list_rule JSON becomes the RuleLabelBean the view model needs to read the
            // chapter list.
            val bean2 = GsonUtils.fromJson(bookSiteBean?.list_rule, RuleLabelBean::class.java)
                mViewModel.getNovelInfo(bookSiteBean?.result_link_prefix, bean, bean2)
            }
        }
    }

    override fun initView() {
        bean = intent.getSerializableExtra(KEY_DATA) as Book
        setHeadTitle("")
        setBackIsWhite(false)
        // the last site whose host matches the book's source wins
        for (site in AppStore.appConfig!!.xs_site_list) {
            if (site.host == bean?.source) {
                bookSiteBean = site
            }
        }
        findViewById<TextView>(R.id.btn_read_book).setOnClickListener {
            // Reading cannot start until stored or fetched chapters are in the list.
            if (mChapters==null||mChapters.size == 0) {
                toast("请稍等")
                return@setOnClickListener
            }
            ReadNovelActivity.start(mContext!!, bean)
        }
        findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycle).adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            bean?.historyChapterNum = position
            bean?.historyChapterId = mChapters[position].id.toString()
            bean?.lastReadPosition = 0
            ReadNovelActivity.start(mContext!!, bean)
        }
        ImageLoader.apply {
            loadImage(mContext!!,bean?.imgUrl,findViewById<ImageView>(R.id.iv_book_img), createRoundedOptions())
        }
        findViewById<TextView>(R.id.tv_book_name).setText(bean?.name)
        findViewById<TextView>(R.id.tv_book_author).setText(bean?.author)
        findViewById<TextView>(R.id.tv_book_type).setText(bean?.type)
        findViewById<LinearLayout>(R.id.ll_chapter).setOnClickListener {
            if(mChapters.size>0){
                val intent = Intent(this, ChapterListActivity::class.java)
                intent.putExtra("book", bean)
                startActivity(intent)
            }else{
                toast("请稍等")
            }

        }
        findViewById<TextView>(R.id.tv_book_desc).setText(
            Html.fromHtml(
                "<b><font>简介: </font></b>" + bean?.desc
            )
        )
        findViewById<TextView>(R.id.btn_add_bookcase).setOnClickListener {
                // Flips the bookcase flag, updates the button label, then writes the book row.
                bean?.collection = !bean?.collection!!
             isSc()
            saveBook()
        }

        // "Start reading" only when both the history chapter and the read position are zero or
        // less, otherwise "continue reading".
        if(bean?.historyChapterNum!! <=0&&bean?.lastReadPosition!! <=0){
            findViewById<TextView>(R.id.btn_read_book).setText("开始阅读")
        }else{
            findViewById<TextView>(R.id.btn_read_book).setText("继续阅读")
        }

        isSc()
    }

    fun isSc(){
        if(bean?.collection!!){
            findViewById<TextView>(R.id.btn_add_bookcase).setText("已加入")
        }else{
            findViewById<TextView>(R.id.btn_add_bookcase).setText("加入书架")
        }
    }

    fun saveBook(){
        CoroutineScope(coroutineContext).launch {
            val manager = BookManager.db.bookDao()
            // Each save stamps the current time as lastReadTime and clears the del flag before
            // updating the row.
            bean?.lastReadTime = System.currentTimeMillis()
            bean!!.del = false
            manager.update(bean!!)
        }
    }
    override fun observe() {
        super.observe()
        mViewModel.getNovelChapterList().observe(this) {
            // An empty fetch is ignored, so the stored chapters stay as they are.
            if (it.isNotEmpty()) {
                updateAllOldChapterData(it)
            }
        }
    }
    /**
     * Merges by position, for example 10 stored and 8 fetched: indexes 0 to 7 are compared and
     * changed rows updated, then stored rows 8 and 9 are deleted. With 8 stored and 10 fetched,
     * indexes 8 and 9 are inserted with this book's id.
     */
    private fun updateAllOldChapterData(newChapters : MutableList<Chapter>){
        CoroutineScope(coroutineContext).launch {
            //把新获取的数据更新落地
            //mChapters没值说明是新书不需要做change
            //mChapters有值，对比新的list，少了的更新，多了的新增
            val size = newChapters.size
            for(j in 0 until size){
                if(mChapters.size>j){
                    //只更新变化的数据
                    if(mChapters[j].title!=newChapters[j].title||mChapters[j].url!=newChapters[j].url||mChapters[j].content!=newChapters[j].content){
                        mChapters[j].title = newChapters[j].title
                        mChapters[j].url = newChapters[j].url
                        mChapters[j].content = newChapters[j].content
                        chapterDao.update(mChapters[j])
                    }
                }else{
                    //需要新增数据
                    newChapters[j].bookId = bean.id.toString()
                    chapterDao.insert(newChapters[j])
                }
            }
            //最后更新所有的列表
            val stored = ArrayList(chapterDao.getById(bean?.id.toString()))
            //新的更新数量少于旧的的数据，需要删除
            if(stored.size>newChapters.size){
                for(i in newChapters.size until stored.size){
                    //新的没有的旧的需要删除
                    chapterDao.delete(stored[i])
                }
                // The deleted tail is also cut from the in-memory copy, so stored ends up the same
                // size as the fetched list.
                stored.subList(newChapters.size, stored.size).clear()
            }
            withContext(Dispatchers.Main) {
                mChapters.clear()
                mChapters.addAll(stored)
                findViewById<TextView>(R.id.book_num).setText("共" + mChapters.size + "章")
                adapter.notifyDataSetChanged()
                // The last entry is taken as the newest chapter, and saveBook stores its title on
                // the book.
                bean.newestChapterTitle = mChapters[mChapters.size - 1].title
                saveBook()
            }
        }

    }



    override fun onStart() {
        super.onStart()
        if(isOne==true){
            isOne = false
        }else{
            // On a later return, the book row is looked up by name, author and source. If there is
            // none, the current bean is kept, and then the bookcase label is refreshed.
            CoroutineScope(coroutineContext).launch {
                bean = BookManager.db.bookDao().get(bean.name,bean.author,bean.source) ?: bean
                withContext(Dispatchers.Main) { isSc() }
            }
        }

    }
    inner class MyAdapter(list: ArrayList<Chapter>) :
        BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_chapter_novel, list) {
        override fun convert(helper: BaseViewHolder, item: Chapter?) {
            val text: TextView = helper.getView<TextView>(R.id.text)
            // Highlights the row whose adapter position equals the book's history chapter index.
            if(bean?.historyChapterNum == helper.adapterPosition){
                text.setTextColor(mContext.getResources().getColor(R.color.main));
            }else{
                text.setTextColor(mContext.getResources().getColor(R.color.text_color));
            }
            text.setText(item?.title)
        }

    }
}
