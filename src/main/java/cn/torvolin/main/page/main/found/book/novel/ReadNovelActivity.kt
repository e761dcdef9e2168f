/*
 * Runs the novel reading screen for one stored book: it loads the book's chapters from the local
 * database, fetches chapter text through BookViewModel and shows loaded chapters in a scrolling
 * list. initView must run first, because it reads the Book extra and picks the matching site entry
 * from the app config; initData, the listeners and observe all rely on bean and bookSiteBean.
 * Every chapter jump sets bean.historyChapterNum before asking the view model for content, and the
 * novelChapterContent observer writes the returned text into mChapters at that same index. The
 * observer also appends the chapter to adapterList and saves progress on the IO dispatcher.
 * Reading preferences live in mSetting and are written back through AppStore after each change.
 */
package cn.torvolin.main.page.main.found.book.novel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.BookViewModel
import cn.torvolin.main.page.main.found.book.Chapter
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.book_dp.dao.BookDao
import cn.torvolin.main.page.main.found.book.book_dp.dao.ChapterDao
import cn.torvolin.main.page.main.found.book.comics.ReadComicsActivity
import cn.torvolin.main.page.search.searchmanager.Book

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.BaseApp
import com.video.base.bean.BookSiteBean
import com.video.base.bean.ReadStyle
import com.video.base.bean.Setting
import com.video.base.ui.BaseVmActivity
import app.store.AppStore
import app.media.ImageLoader

import com.blankj.utilcode.util.ToastUtils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadNovelActivity : BaseVmActivity<BookViewModel>() {
    /**
     * Each CoroutineScope(coroutineContext).launch in this class makes a fresh scope that runs on
     * the IO dispatcher; database reads and writes go through it.
     */
    val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * The reading-style icon that currently shows as selected. Style clicks on this same view are
     * ignored, and selectedStyle clears its selected state before it moves the mark.
     */
    var ivLastSelectd: ImageView? = null

    var bookSiteBean: BookSiteBean? = null
    var bean: Book = Book()
    /**
     * All chapters of the book in stored order, filled by initData. bean.historyChapterNum is used
     * as an index into this list.
     */
    var mChapters: ArrayList<Chapter> = ArrayList()
    /**
     * The same chapters in reverse order, shown in the chapter drawer while isDaoxu is true.
     */
    var mInvertedOrderChapters: ArrayList<Chapter> = ArrayList()
    lateinit var mLayoutManager: MyLinearLayoutManager
    /**
     * Chapters currently shown in the content list. A jump clears it, while loading more appends
     * to it, so the reader can scroll from one chapter into the next.
     */
    var adapterList = ArrayList<Chapter>()

    override fun getLightMode(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_read_novel

    val baseQuickAdapter = ReadNovelContentAdapter(R.layout.listview_chapter_content_item, adapterList)

    override fun viewModelClass(): Class<BookViewModel> {
        return BookViewModel::class.java
    }

    /**
     * The adapter starts with mChapters, and initChapterTitleList swaps its data between the
     * normal and reversed lists.
     */
    val mChapterTitleAdapter = ChapterTitleAdapter(R.layout.listview_chapter_title_item, mChapters)
    val chapterDao: ChapterDao = BookManager.db.chapterDao()
    val bookDao: BookDao = BookManager.db.bookDao()
    /**
     * When true, the chapter drawer lists chapters last-to-first.
     */
    var isDaoxu: Boolean = false
    var mSetting = Setting()
    var curSortflag: Int = 0
    var mRunnable: MyRunnable? = null
    var mHandler: Handler = Handler()

    companion object {
        val KEY_DATA = "data"
        // Puts the Book into the intent as an extra. initView reads it back with
        // getSerializableExtra and casts it, so the Book must survive that round trip.
        fun start(context: Context, bean: Book) {
            val starter = Intent(context, ReadNovelActivity::class.java)
                .putExtra(KEY_DATA, bean)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        // The database read runs on IO, and the results are applied on Main because they touch
        // views and the adapters' backing lists. Relies on bean and bookSiteBean already being set
        // by initView.
        CoroutineScope(coroutineContext).launch {
            val loaded = chapterDao.getById(bean.id.toString())
            withContext(Dispatchers.Main) {
            mChapters.addAll(loaded)
            if (mChapters != null) {
                // Requests the chapter the reader last stopped at, then starts the view model's
                // auto-scroll, whose ticks arrive through notifyUi.
                mViewModel.getChapterContentNovel(mChapters[bean.historyChapterNum], bookSiteBean!!.content_rule, false)
                mViewModel.autoScroll()
                mInvertedOrderChapters.addAll(mChapters)
                // The reversed copy is built once here. The drawer's reverse mode therefore
                // reflects the chapters present at load time.
                mInvertedOrderChapters.reverse()
                // Shows the total chapter count, for example "共120章" for 120 chapters.
                findViewById<TextView>(R.id.tv_chapter_num).text = "共" + mChapters.size + "章"

                // The range is 0..size - 1; progress tracks historyChapterNum.
                findViewById<SeekBar>(R.id.sb_read_chapter_progress).max = mChapters.size - 1
                // For example, with 120 chapters the bar runs 0..119, and a saved
                // historyChapterNum of 5 places the thumb at 5.
                findViewById<SeekBar>(R.id.sb_read_chapter_progress).progress = bean.historyChapterNum
            }
            }
        }
    }

    /**
     * Refreshes the chapter drawer before it opens or when the sort order flips: it sets the
     * colours for the current day or night setting, picks the list to show and scrolls to the
     * current chapter.
     */
    private fun initChapterTitleList() {
        // When dayStyle is false, the book name takes the chosen reading word colour; otherwise it
        // takes the night word colour.
        if (!mSetting.dayStyle) {
            findViewById<TextView>(R.id.tv_book_name).setTextColor(resources.getColor(mSetting.readWordColor))
        } else
            findViewById<TextView>(R.id.tv_book_name).setTextColor(resources.getColor(R.color.sys_night_word))

        if (!mSetting.dayStyle)
            findViewById<LinearLayout>(R.id.ll_chapter_list_view).setBackgroundResource(R.color.white)
        else findViewById<LinearLayout>(R.id.ll_chapter_list_view).setBackgroundResource(R.color.sys_night_bg)

        if (!isDaoxu) {
            mChapterTitleAdapter.run {
                curChapterPosition = bean.historyChapterNum
                setNewData(mChapters)
            }
        } else {
            mChapterTitleAdapter.run {
                // Maps the stored index into the reversed list. For example, with 10 chapters and
                // historyChapterNum 2, the highlighted row is 10 - 2 - 1 = 7.
                curChapterPosition = mChapters.size - bean.historyChapterNum - 1
                setNewData(mInvertedOrderChapters)
            }
        }
        findViewById<RecyclerView>(R.id.lv_chapter_list).scrollToPosition(mChapterTitleAdapter.curChapterPosition)
    }

    /**
     * Persists the book row in the background and stamps it as just read. Setting del to false
     * marks the book as present on every save.
     */
    private fun saveBook() {
        CoroutineScope(coroutineContext).launch {
            bean.lastReadTime = System.currentTimeMillis()
            bean.del = false
            bookDao.update(bean)
        }
    }

    /**
     * Writes the chapter, including any content the observer just filled in, back to the database.
     */
    private fun saveContent(chapter: Chapter) {
        CoroutineScope(coroutineContext).launch {
            chapterDao.update(chapter)
        }
    }

    override fun initView() {
        mLayoutManager = MyLinearLayoutManager(mContext)
        AppStore.loadSetting()
        // The setting object is shared by reference with the rest of the screen; later edits
        // change mSetting and then call AppStore.saveSetting.
        mSetting = AppStore.readSetting!!
        bean = intent.getSerializableExtra(ReadComicsActivity.KEY_DATA) as Book
        val appConfig = AppStore.appConfig!!
        // Picks the configured site whose host equals the book's source; if several match, the
        // last one wins. If none match, bookSiteBean stays null and the later content_rule
        // accesses throw.
        for (bookSiteBean in appConfig.xs_site_list) {
            if (bookSiteBean.host.equals(bean.source)) {
                this.bookSiteBean = bookSiteBean
            }
        }
        ImageLoader.loadImage(mContext!!, bean.imgUrl, findViewById(R.id.iv_img), ImageLoader.createRoundedOptions())
        findViewById<TextView>(R.id.tv_book_name).text = bean.name
        findViewById<TextView>(R.id.tv_author).text = bean.author
        findViewById<TextView>(R.id.tv_book_name).setOnClickListener {
            onBackPressed()
        }
        // Pull-down refresh is off; only the pull-up "load more" gesture is used, and it moves to
        // the next chapter.
        findViewById<SmartRefreshLayout>(R.id.srl_content).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.srl_content).setOnLoadMoreListener {
            // The footer is closed right away because content arrives later through the
            // novelChapterContent observer, not through this callback.
            findViewById<SmartRefreshLayout>(R.id.srl_content).finishLoadMore()
            if (bean.historyChapterNum == mChapters.size - 1) {
                ToastUtils.showShort("已经到底了哦！")
            } else {
                // adapterList is not cleared here, so the next chapter is appended below the
                // current one. For example, reading chapter 3 of 10 adds chapter 4 under it.
                if (mChapters.size > bean.historyChapterNum) bean.historyChapterNum++
                mViewModel.getChapterContentNovel(
                    mChapters[bean.historyChapterNum],
                    bookSiteBean!!.content_rule
                )
            }
        }
        findViewById<RecyclerView>(R.id.rv_content).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rv_content).adapter = baseQuickAdapter
        findViewById<RecyclerView>(R.id.lv_chapter_list).layoutManager =
            MyLinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.lv_chapter_list).adapter = mChapterTitleAdapter

        findViewById<RecyclerView>(R.id.rv_content).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING: a finger drag on the text hides
                // the settings overlay.
                if (newState == 1) findViewById<RelativeLayout>(R.id.rl_setting1).visibility =
                    View.GONE

            }
        })

        findViewById<TextView>(R.id.tv_eye).setOnClickListener {
            mSetting.eyeStyle = !mSetting.eyeStyle
            AppStore.saveSetting(mSetting)
            initEye()
        }

        // The add icon, add label and remove label all toggle the same collection flag; isSc then
        // shows only the buttons that fit the new state, and saveBook stores it.
        findViewById<ImageView>(R.id.iv_add_book).setOnClickListener {
            bean.collection = !bean.collection
            isSc()
            saveBook()
        }

        findViewById<TextView>(R.id.tv_add_book).setOnClickListener {
            bean.collection = !bean.collection
            isSc()
            saveBook()
        }

        findViewById<TextView>(R.id.tv_del_book).setOnClickListener {
            bean.collection = !bean.collection
            isSc()
            saveBook()
        }

        // Switches the settings panel from the progress section (ll_jd) to the brightness section
        // (ll_ld).
        findViewById<LinearLayout>(R.id.ll_liangdu).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_jd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_ld).visibility = View.VISIBLE
        }

        // A tap on the text stops auto-scroll and toggles the settings overlay; opening it always
        // starts on the progress section with the extra settings panel hidden.
        baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.autoScrollOpening = false
            if (findViewById<RelativeLayout>(R.id.rl_setting1).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.ll_bottom_view2).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_setting1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_jd).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_ld).visibility = View.GONE
            } else findViewById<RelativeLayout>(R.id.rl_setting1).visibility = View.GONE
        }

        // Jumps to the tapped chapter. item.number is used both for comparison and as the index
        // into mChapters, so it has to match the chapter's position in stored order; tapping the
        // current chapter does nothing.
        mChapterTitleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as Chapter
            if (bean.historyChapterNum != item.number) {
                findViewById<DrawerLayout>(R.id.dl_read_activity).closeDrawer(GravityCompat.START)
                bean.historyChapterNum = item.number
                findViewById<SeekBar>(R.id.sb_read_chapter_progress).progress = bean.historyChapterNum
                if (mChapters != null) {
                    // Clearing first makes the fetched chapter the only entry, so the observer
                    // scrolls it to the top.
                    adapterList.clear()
                    mViewModel.getChapterContentNovel(
                        mChapters[bean.historyChapterNum],
                        bookSiteBean!!.content_rule
                    )
                    // Stores the tapped row position in the list as displayed, which is the
                    // reversed index when isDaoxu is true.
                    mChapterTitleAdapter.curChapterPosition = position
                }
            }
        }
        baseQuickAdapter.notifyDataSetChanged()

        initSetting()
        initRunnable()
        isSc()
    }

    override fun observe() {
        super.observe()
        // Handles every chapter fetch. The failure text is matched exactly and only shows a toast;
        // any other string is treated as chapter content for the index in bean.historyChapterNum
        // at the moment it arrives.
        mViewModel.novelChapterContent.observe(this) { res ->
            if ("章节内容获取失败" == res) {
                Toast.makeText(BaseApp.getInstance(), "章节内容获取失败", Toast.LENGTH_SHORT).show()
            } else {
                // Drops the result when the index is already past the end of mChapters, for
                // example after the list changed while the request was in flight.
                if (mChapters == null || bean == null || mChapters.size <= bean.historyChapterNum) {
                } else {
                    mChapters[bean.historyChapterNum].content = res
                    adapterList.add(mChapters[bean.historyChapterNum])
                    baseQuickAdapter.notifyDataSetChanged()
                    // Only the first chapter after a clear is scrolled to the top; chapters
                    // appended by load-more keep the current scroll position.
                    if (adapterList.size == 1) findViewById<RecyclerView>(R.id.rv_content).scrollToPosition(0)
                    saveBook()
                    saveContent(mChapters[bean.historyChapterNum])
                }
            }
        }

        // Each true value moves the text down 2 pixels; repeated emissions from the view model
        // produce the auto-scroll motion.
        mViewModel.notifyUi.observe(this) { it ->
            if (it) findViewById<RecyclerView>(R.id.rv_content).scrollBy(0, 2)
        }
    }

    /**
     * Wires every control in the settings panels and applies the saved preferences to them. It
     * ends with initSettingUi so the screen colours match mSetting.
     */
    fun initSetting() {
        //设置中
        initEye()
        findViewById<LinearLayout>(R.id.ll_title_back).setOnClickListener {
            // The back control first closes the extra settings panel if it is open, and leaves the
            // screen only when it is already hidden.
            if (findViewById<LinearLayout>(R.id.ll_bottom_view2).visibility == View.VISIBLE) findViewById<LinearLayout>(
                R.id.ll_bottom_view2
            ).visibility = View.GONE
            else onBackPressed()
        }

        findViewById<SeekBar>(R.id.sb_read_chapter_progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            // Only releasing the thumb triggers a fetch, so a drag across many chapters loads just
            // the one where it stops.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                bean.historyChapterNum = p0!!.progress
                try {
                    if (mChapters != null) {
                        adapterList.clear()
                        mViewModel.getChapterContentNovel(
                            mChapters[bean.historyChapterNum],
                            bookSiteBean!!.content_rule
                        )
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

        })

        findViewById<TextView>(R.id.tv_last_chapter).setOnClickListener {
            // Index 0 is the first chapter, so nothing is loaded and a "top reached" toast
            // appears.
            if (bean.historyChapterNum <= 0) {
                ToastUtils.showShort("已经到顶了哦！")
            } else {
                if (mChapters != null) {
                    bean.historyChapterNum = bean.historyChapterNum - 1
                    adapterList.clear()
                    // The list is emptied and redrawn before the request, so the old text
                    // disappears while the new chapter loads.
                    baseQuickAdapter.notifyDataSetChanged()
                    mViewModel.getChapterContentNovel(
                        mChapters[bean.historyChapterNum],
                        bookSiteBean!!.content_rule
                    )
                }
            }
        }
        findViewById<TextView>(R.id.tv_next_chapter).setOnClickListener {
            // Compares with the last index; for example, with 10 chapters a reader on index 9 gets
            // the "end reached" toast.
            if (bean.historyChapterNum == mChapters.size - 1) {
                ToastUtils.showShort("已经到底了哦！")
            } else {
                if (mChapters != null) {
                    bean.historyChapterNum = bean.historyChapterNum + 1
                    adapterList.clear()
                    baseQuickAdapter.notifyDataSetChanged()
                    mViewModel.getChapterContentNovel(
                        mChapters[bean.historyChapterNum],
                        bookSiteBean!!.content_rule
                    )
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_chapter_list).setOnClickListener {
            initChapterTitleList()
            findViewById<DrawerLayout>(R.id.dl_read_activity).openDrawer(GravityCompat.START)
            findViewById<RelativeLayout>(R.id.rl_setting1).visibility = View.GONE
        }
        // Flips the drawer's sort order, swaps the arrow icon that matches it and rebuilds the
        // drawer list.
        findViewById<TextView>(R.id.tv_chapter_num).setOnClickListener {
            isDaoxu = !isDaoxu
            val drawable: Drawable = if (isDaoxu) resources.getDrawable(R.mipmap.icon_book6)
            else resources.getDrawable(R.mipmap.icon_book5)
            // setCompoundDrawables draws nothing unless the bounds are set, so they are sized to
            // the drawable's intrinsic minimum.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_chapter_num).setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
            initChapterTitleList()
        }

        // When dayStyle is true, the toggle shows the "日间" label with its icon; otherwise it shows
        // "夜间". The click handler below keeps the same mapping.
        if (mSetting.dayStyle) {
            findViewById<ImageView>(R.id.iv_night_and_day).setImageResource(R.mipmap.z4)
            findViewById<TextView>(R.id.tv_night_and_day).text = "日间"
        } else {
            findViewById<ImageView>(R.id.iv_night_and_day).setImageResource(R.mipmap.ao)
            findViewById<TextView>(R.id.tv_night_and_day).text = "夜间"
        }
        findViewById<LinearLayout>(R.id.ll_night_and_day).setOnClickListener {
            // Flips the mode, saves it, redraws the text items so they pick up the new colours and
            // recolours the surrounding controls.
            mSetting.dayStyle = !mSetting.dayStyle
            if (mSetting.dayStyle) {
                findViewById<ImageView>(R.id.iv_night_and_day).setImageResource(R.mipmap.z4)
                findViewById<TextView>(R.id.tv_night_and_day).text = "日间"
            } else {
                findViewById<ImageView>(R.id.iv_night_and_day).setImageResource(R.mipmap.ao)
                findViewById<TextView>(R.id.tv_night_and_day).text = "夜间"
            }
            AppStore.saveSetting(mSetting)
            baseQuickAdapter.notifyDataSetChanged()
            initSettingUi()
        }
        findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_bottom_view2).visibility = View.VISIBLE
        }

        findViewById<SeekBar>(R.id.sb_brightness_progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only changes made by the user's finger are applied. A change here also turns off
                // following the system brightness.
                if (fromUser) {
                    BrightUtil.setBrightness(this@ReadNovelActivity, BrightUtil.progressToBright(progress))
                    mSetting.brightProgress = progress
                    mSetting.brightFollowSystem = false
                    AppStore.saveSetting(mSetting)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        findViewById<TextView>(R.id.tv_text_size).text = mSetting.readWordSize.toString()
        findViewById<TextView>(R.id.tv_reduce_text_size).setOnClickListener {
            // Font size moves in steps of 1 and stays between 1 and 40; for example, at 2 one tap
            // lowers it to 1, and at 1 the minus button does nothing.
            if (mSetting.readWordSize > 1f) {
                mSetting.readWordSize -= 1f
                AppStore.saveSetting(mSetting)
                findViewById<TextView>(R.id.tv_text_size).text =
                    mSetting.readWordSize.toString()
                baseQuickAdapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.tv_increase_text_size).setOnClickListener {
            if (mSetting.readWordSize < 40f) {
                mSetting.readWordSize += 1f
                AppStore.saveSetting(mSetting)
                findViewById<TextView>(R.id.tv_text_size).text =
                    mSetting.readWordSize.toString()
                baseQuickAdapter.notifyDataSetChanged()
            }
        }

        // Marks the saved style's icon as selected and remembers it, so the style click handlers
        // can ignore repeat taps on it.
        when (mSetting.readStyle) {
            ReadStyle.protectedEye -> {
                findViewById<ImageView>(R.id.iv_protect_eye_style).isSelected = true
                ivLastSelectd = findViewById<ImageView>(R.id.iv_protect_eye_style)
            }
            ReadStyle.common -> {
                findViewById<ImageView>(R.id.iv_common_style).isSelected = true
                ivLastSelectd = findViewById<ImageView>(R.id.iv_common_style)
            }
            ReadStyle.leather -> {
                findViewById<ImageView>(R.id.iv_leather_style).isSelected = true
                ivLastSelectd = findViewById<ImageView>(R.id.iv_leather_style)
            }
            ReadStyle.blueDeep -> {
                findViewById<ImageView>(R.id.iv_blue_deep_style).isSelected = true
                ivLastSelectd = findViewById<ImageView>(R.id.iv_blue_deep_style)
            }
            ReadStyle.breen -> {
                findViewById<ImageView>(R.id.iv_breen_style).isSelected = true
                ivLastSelectd = findViewById<ImageView>(R.id.iv_breen_style)
            }
        }

        findViewById<ImageView>(R.id.iv_common_style).setOnClickListener {
            if (it != ivLastSelectd) {
                selectedStyle(it as ImageView, ReadStyle.common)
            }
        }
        findViewById<ImageView>(R.id.iv_leather_style).setOnClickListener {
            if (it != ivLastSelectd) {
                selectedStyle(it as ImageView, ReadStyle.leather)
            }
        }
        findViewById<ImageView>(R.id.iv_protect_eye_style).setOnClickListener {
            if (it != ivLastSelectd) {
                selectedStyle(it as ImageView, ReadStyle.protectedEye)
            }
        }
        findViewById<ImageView>(R.id.iv_breen_style).setOnClickListener {
            if (it != ivLastSelectd) {
                selectedStyle(it as ImageView, ReadStyle.breen)
            }
        }
        findViewById<ImageView>(R.id.iv_blue_deep_style).setOnClickListener {
            if (it != ivLastSelectd) {
                selectedStyle(it as ImageView, ReadStyle.blueDeep)
            }
        }

        findViewById<TextView>(R.id.tv_auto_scroll).setOnClickListener {
            mViewModel.autoScrollOpening = !mViewModel.autoScrollOpening
            findViewById<TextView>(R.id.tv_auto_scroll).isSelected = mViewModel.autoScrollOpening
        }

        // The bar position is stored reversed. For example, a saved autoScrollSpeed of 30 shows as
        // 70, and moving the bar to 90 stores 10.
        findViewById<SeekBar>(R.id.sb_auto_scroll_progress).progress = 100 - mSetting.autoScrollSpeed
        findViewById<SeekBar>(R.id.sb_auto_scroll_progress)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // Saves on every progress change, including ones made in code, not only when
                    // tracking stops.
                    mSetting.autoScrollSpeed = 100 - p1
                    AppStore.saveSetting(mSetting)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

        initSettingUi()
    }

    /**
     * Maps a reading style to the pair of background and word colour resources stored in mSetting.
     * It only updates mSetting; the caller saves and redraws.
     */
    private fun changeStyle(style: ReadStyle) {
        when (style) {
            ReadStyle.protectedEye -> {
                mSetting.readBgColor = R.color.sys_protect_eye_bg
                mSetting.readWordColor = R.color.sys_protect_eye_word
            }
            ReadStyle.common -> {
                mSetting.readBgColor = R.color.sys_common_bg
                mSetting.readWordColor = R.color.sys_common_word
            }
            ReadStyle.leather -> {
                mSetting.readBgColor = R.color.sys_protect_eye_bg2
                mSetting.readWordColor = R.color.sys_protect_eye_word2
            }
            ReadStyle.blueDeep -> {
                mSetting.readBgColor = R.color.sys_blue_deep_bg
                mSetting.readWordColor = R.color.sys_blue_deep_word
            }
            ReadStyle.breen -> {
                mSetting.readBgColor = R.color.sys_breen_bg
                mSetting.readWordColor = R.color.sys_breen_word
            }
        }
    }

    /**
     * Recolours the screen background, title bar and bottom bar along with their icons and labels.
     * When dayStyle is false, the drawer background uses the chosen reading colour and the bars
     * are white; when it is true, everything uses the night background and grey text.
     */
    fun initSettingUi() {
        if (!mSetting.dayStyle) {
            findViewById<DrawerLayout>(R.id.dl_read_activity)
                .setBackgroundResource(mSetting.readBgColor)
            findViewById<LinearLayout>(R.id.rl_title_view).setBackgroundResource(R.color.white)
            findViewById<LinearLayout>(R.id.ll_bottom_view).setBackgroundResource(R.color.white)
            findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back)
            findViewById<ImageView>(R.id.iv_add_book).setImageResource(R.mipmap.icon_read_book)
            findViewById<TextView>(R.id.tv_add_book)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            findViewById<TextView>(R.id.tv_last_chapter)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            findViewById<TextView>(R.id.tv_next_chapter)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            findViewById<TextView>(R.id.tv_ml)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            findViewById<TextView>(R.id.tv_ld)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            findViewById<TextView>(R.id.tv_night_and_day)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            // The mode toggle label is set here too, so it stays in step with the colours whenever
            // this runs.
            findViewById<TextView>(R.id.tv_night_and_day).text = "夜间"
            findViewById<TextView>(R.id.tv_sz)
                .setTextColor(resources.getColor(R.color.color_1a1a))
            findViewById<ImageView>(R.id.iv_ml).setImageResource(R.mipmap.icon_read_book1)
            findViewById<ImageView>(R.id.iv_ld).setImageResource(R.mipmap.icon_read_book2)
            findViewById<ImageView>(R.id.iv_night_and_day).setImageResource(R.mipmap.icon_read_book3)
            findViewById<ImageView>(R.id.iv_sz).setImageResource(R.mipmap.icon_read_book4)
        } else {
            findViewById<DrawerLayout>(R.id.dl_read_activity)
                .setBackgroundResource(R.color.sys_night_bg)
            findViewById<LinearLayout>(R.id.rl_title_view)
                .setBackgroundResource(R.color.sys_night_bg)
            findViewById<LinearLayout>(R.id.ll_bottom_view)
                .setBackgroundResource(R.color.sys_night_bg)
            findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_read_book5)
            findViewById<ImageView>(R.id.iv_add_book).setImageResource(R.mipmap.icon_read_book6)
            findViewById<TextView>(R.id.tv_add_book)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<TextView>(R.id.tv_last_chapter)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<TextView>(R.id.tv_next_chapter)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<TextView>(R.id.tv_ml)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<TextView>(R.id.tv_ld)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<TextView>(R.id.tv_night_and_day)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<TextView>(R.id.tv_night_and_day).text = "日间"
            findViewById<TextView>(R.id.tv_sz)
                .setTextColor(resources.getColor(R.color.color_909193))
            findViewById<ImageView>(R.id.iv_ml).setImageResource(R.mipmap.icon_read_book7)
            findViewById<ImageView>(R.id.iv_ld).setImageResource(R.mipmap.icon_read_book8)
            findViewById<ImageView>(R.id.iv_night_and_day).setImageResource(R.mipmap.icon_read_book9)
            findViewById<ImageView>(R.id.iv_sz).setImageResource(R.mipmap.icon_read_book10)
        }
    }

    /**
     * The order matters: changeStyle updates the colours in mSetting before they are saved and
     * before the list and chrome are redrawn with them.
     */
    fun selectedStyle(curSelected: ImageView, readStyle: ReadStyle) {
        changeStyle(readStyle)
        ivLastSelectd?.isSelected = false
        ivLastSelectd = curSelected
        curSelected.isSelected = true
        mSetting.readStyle = readStyle
        AppStore.saveSetting(mSetting)
        baseQuickAdapter.notifyDataSetChanged()
        initSettingUi()
    }

    /**
     * Applies the eye-care preference: turning it on tints the overlay view and highlights the
     * label; turning it off clears the tint. The left icon is sized before it is attached.
     */
    fun initEye() {
        var drawable: Drawable
        if (mSetting.eyeStyle) {
            openEye()
            findViewById<TextView>(R.id.tv_eye).setTextColor(resources.getColor(R.color.main))
            drawable = resources.getDrawable(R.mipmap.icon_read_book12)
        } else {
            findViewById<TextView>(R.id.tv_eye)
                .setTextColor(resources.getColor(R.color.text_color))
            closeEye()
            drawable = resources.getDrawable(R.mipmap.icon_read_book11)
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_eye).setCompoundDrawables(drawable, null, null, null)
    }

    fun openEye() {
        // Uses a fixed level of 20, which getFilterColor turns into a translucent amber tint.
        findViewById<View>(R.id.eyeCareView).setBackgroundColor(getFilterColor(20))
    }

    fun closeEye() {
        // Checks that the overlay view exists before clearing it; openEye does not make this
        // check.
        if (findViewById<View?>(R.id.eyeCareView) != null) {
            findViewById<View>(R.id.eyeCareView).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Builds the overlay colour for a level that is clamped to 10..80; a higher level gives a
     * darker, more opaque tint. For example, level 20 gives ratio 0.25, alpha 45, red 152, green
     * 137 and blue 45; level 80 gives alpha 180, red 10, green 10 and blue 0.
     */
    fun getFilterColor(i: Int): Int {
        var level = i
        if (level < 10) {
            level = 10
        } else if (level > 80) {
            level = 80
        }
        val ratio = level.toFloat() / 80f
        val alpha = (180 * ratio).toInt()
        val red = (200 - (190 * ratio)).toInt()
        val green = (180 - 170 * ratio).toInt()
        val blue = (60 - (60 * ratio)).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Removes the delayed runnable queued by initRunnable so it cannot run after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            if (mRunnable != null) mHandler.removeCallbacks(mRunnable!!)
        }
    }

    class MyRunnable(var readComicsActivity: ReadNovelActivity) :
        Runnable {
        override fun run() {
        }
    }


    /**
     * Queues mRunnable once when AppStore returns an entry for position 11 with a non-zero seconds
     * value; for example, 5 seconds becomes a 5000 ms delay. No runnable is created otherwise,
     * which onDestroy checks for.
     */
    fun initRunnable() {
        val readPage = AppStore.findAdByPosition(11)
        if (readPage != null && readPage.seconds != 0) {
            mRunnable = MyRunnable(this)
            mHandler.postDelayed(mRunnable!!, (readPage.seconds * 1000).toLong())
        }
    }

    /***隐藏底部导航栏  */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The full-screen flags are applied again on every focus change, so the bars stay hidden
        // after the window regains focus; IMMERSIVE_STICKY lets them reappear briefly on a swipe.
        @Suppress("DEPRECATION") var newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        @Suppress("DEPRECATION")
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = newUiOptions
    }

    /**
     * Matches the buttons to the collection state: a collected book shows only the remove label,
     * and an uncollected one shows only the add icon and add label.
     */
    fun isSc() {
        if (bean.collection) {
            findViewById<TextView>(R.id.tv_del_book).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_add_book).visibility = View.GONE
            findViewById<TextView>(R.id.tv_add_book).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_del_book).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_add_book).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_book).visibility = View.VISIBLE
        }
    }
}
