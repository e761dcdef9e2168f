/*
 * Shows a comic book as a vertical strip of page images, one chapter after another, with overlay
 * controls for chapter navigation, a chapter directory, reading settings and favouriting. initView
 * reads the Book from the launching intent and wires every listener, then initData loads the
 * chapters from the database on the IO dispatcher and asks BookViewModel for the current chapter's
 * content. The view model answers through comicsChapterContent; observe saves that content, and
 * setContent splits it into CartoonContentBean pages appended to imgUrlList, the list the content
 * adapter renders. bean.historyChapterNum is the shared index into mChapters that every navigation
 * path moves and that is saved back through bookDao.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.BookViewModel
import cn.torvolin.main.page.main.found.book.Chapter
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.book_dp.dao.BookDao
import cn.torvolin.main.page.main.found.book.book_dp.dao.ChapterDao
import cn.torvolin.main.page.main.found.book.novel.BrightUtil
import cn.torvolin.main.page.main.found.book.novel.MyLinearLayoutManager
import cn.torvolin.main.page.search.searchmanager.Book

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.BaseApp
import com.video.base.bean.BookSiteBean
import com.video.base.ui.BaseVmActivity

import app.store.AppStore
import app.media.ImageLoader
import app.util.Logger
import app.util.ToastUtil
import app.util.CacheUtils

import kotlinx.android.synthetic.main.activity_read_comics.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Reading screen for one comic; the layout's views are reached through Kotlin synthetic
 * properties, so they are only usable after the base class has set the layout from getLayoutId.
 */
class ReadComicsActivity : BaseVmActivity<BookViewModel>() {
    override fun getLightMode() = true

    /**
     * Replaced in initView by the Book from the intent; its historyChapterNum is the index of the
     * current chapter in mChapters and is read by the directory, the navigation buttons, load-more
     * and setContent.
     */
    var bean = Book()
    var mChapters = arrayListOf<Chapter>()
    /**
     * Reversed copy of mChapters, filled once in initData, shown in the directory while isDaoxu is
     * true.
     */
    var mInvertedOrderChapters = arrayListOf<Chapter>()
    var bookSiteBean: BookSiteBean? = null
    var isDaoxu = false
    /**
     * Same list instance the content adapter was built with, so clearing or appending here
     * followed by a notify call is how the page strip changes.
     */
    var imgUrlList = arrayListOf<CartoonContentBean>()
    val baseQuickAdapter: ReadComicsContentAdapter =
        ReadComicsContentAdapter(R.layout.item_comics_content, imgUrlList)
    val chapterDao: ChapterDao = BookManager.db.chapterDao()
    val bookDao: BookDao = BookManager.db.bookDao()

    /** 目录*/
    val chapterAdapter: BaseQuickAdapter<Chapter, BaseViewHolder> =
        object :
            BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_chapter_comics, mChapters) {
            // Highlights the row whose chapter id equals the current chapter's id with the main
            // color and draws every other row in the plain color, so the directory must be
            // re-bound after historyChapterNum changes.
            override fun convert(helper: BaseViewHolder, item: Chapter) {
                ImageLoader
                    .loadImage(mContext!!, bean.imgUrl, helper.getView(R.id.iv), ImageLoader.createRoundedOptions())
                val textView = helper.getView<TextView>(R.id.text)
                if (mChapters[bean.historyChapterNum].id == item.id) {
                    textView.setTextColor(mContext.resources.getColor(R.color.main))
                } else {
                    textView.setTextColor(mContext.resources.getColor(R.color.color_1a1a))
                }
                textView.text = item.title

            }
        }

    /** 设置获取本机当前亮度值。*/
    private fun getSystemBrightness(): Int {
        // Falls back to 0 when the system setting cannot be read, which initSetting then applies
        // as the window brightness.
        var systemBrightness = 0
        try {
            systemBrightness = Settings.System.getInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        return systemBrightness
    }


    private fun initAdapterChapter() {
        recycle_chapter.layoutManager = LinearLayoutManager(mContext)
        // Positions come from the list currently shown, so in reversed order they are mapped back
        // to mChapters indexes: with 10 chapters, tapping row 0 gives index 9. Tapping the chapter
        // already being read does nothing.
        chapterAdapter.setOnItemClickListener { a, v, p ->
            val index = if (isDaoxu) mChapters.size - 1 - p else p
            if ((bean.historyChapterNum != index)) {
                bean.historyChapterNum = index
                mViewModel.getChapterContent(mChapters[bean.historyChapterNum], bookSiteBean!!.content_rule)
                hideControl()
            }
        }
        recycle_chapter.adapter = chapterAdapter
    }

    /** 设置基础设置*/
    private fun initSetting() {
        // Stored as 0 until the brightness slider is dragged, which writes 1; 0 means the window
        // follows the system brightness, otherwise the saved slider value is used.
        mh_setting_is_xtld = CacheUtils.getValue(mContext!!, "mh_setting_is_xtld", 0)
        // Slider value on the 0 to 255 scale, default 180, which setCurrentScreenBrightness turns
        // into 180 / 255, about 0.71.
        val liangdu = CacheUtils.getValue(mContext!!, "mh_setting_ld", 180)
        val iscl = CacheUtils.getValue(mContext!!, "mh_setting_is_cl", 0)
        val info = CacheUtils.getValue(mContext!!, "mh_setting_info", 0)
        val info_is_bottom = CacheUtils.getValue(mContext!!, "mh_setting_info_is_bottom", 0)
        //亮度
        sb_brightness_progress.progress = liangdu
        // Setting the slider progress above does not save anything, because the slider listener
        // only reacts when fromUser is true.
        if (mh_setting_is_xtld == 0) {
            setCurrentScreenBrightness(getSystemBrightness())
        } else {
            setCurrentScreenBrightness(liangdu)
        }
        //常亮
        srl_content.setKeepScreenOn(!(iscl != 0))
        //顶部信息
        if (info == 0) {
            if (info_is_bottom == 1) {
                tv_title.visibility = View.VISIBLE
                title2.visibility = View.GONE
            } else {
                tv_title.visibility = View.GONE
                title2.visibility = View.VISIBLE
            }
        }

        setting_img_cl.setImageResource(
            if (iscl == 0) {
                R.mipmap.setting_kai
            } else {
                R.mipmap.setting_guan
            }
        )

        setting_img_info.setImageResource(
            if (info == 0) {
                R.mipmap.setting_kai
            } else {
                R.mipmap.setting_guan
            }
        )

        setting_img_info_bottom.setImageResource(
            if (info_is_bottom == 0) {
                R.mipmap.setting_kai
            } else {
                R.mipmap.setting_guan
            }
        )

    }

    /**
     * Copy of the brightness flag read in initSetting; it is not updated when the slider later
     * writes the flag.
     */
    var mh_setting_is_xtld = 0

    private fun initSettingOnClick() {
        rl_back.setOnClickListener {
            onBackPressed()
        }
        //上一章
        tv_last_chapter.setOnClickListener {
            // Index 0 is the first chapter, so there is nothing earlier to load.
            if (bean.historyChapterNum <= 0) {
                ToastUtil.show("已经到顶了哦！")
            } else {
                // Going back clears the strip before loading, so setContent sees an empty list and
                // shows the earlier chapter from its first page.
                bean.historyChapterNum--
                imgUrlList.clear()
                baseQuickAdapter.notifyDataSetChanged()
                mViewModel.getChapterContent(mChapters[bean.historyChapterNum], bookSiteBean!!.content_rule)
            }
        }
        //下一章
        tv_next_chapter.setOnClickListener {
            // Moving forward does not clear the strip, so setContent appends the next chapter
            // after the current pages.
            if (bean.historyChapterNum == mChapters.size - 1) {
                ToastUtil.show("已经到底了哦！")
            } else {
                bean.historyChapterNum++
                mViewModel.getChapterContent(mChapters[bean.historyChapterNum], bookSiteBean!!.content_rule)
            }
        }
        //目录
        ll_chapter_list.setOnClickListener {
            hideControl()
            cl_chapter.visibility = View.VISIBLE
            chapterAdapter.notifyDataSetChanged()
            // Scrolls to the mChapters index, which matches the row only while the directory is in
            // normal order.
            recycle_chapter.scrollToPosition(bean.historyChapterNum)
        }
        //设置
        ll_setting.setOnClickListener {
            hideControl()
            cl_setting.visibility = View.VISIBLE
        }
        //屏幕常亮
        setting_img_cl.setOnClickListener {
            // Reads the stored flag rather than a field, so each tap flips whatever is saved:
            // stored 0 becomes 1 and the screen may turn off, stored 1 becomes 0 and it stays on.
            val isCl = CacheUtils.getValue(mContext!!, "mh_setting_is_cl", 0) == 0
            val cl = if (isCl) {
                1
            } else {
                0
            }
            CacheUtils.putValue(mContext!!, "mh_setting_is_cl", cl)
            srl_content.setKeepScreenOn(!isCl)
            setting_img_cl.setImageResource(
                if (cl == 0) {
                    R.mipmap.setting_kai
                } else {
                    R.mipmap.setting_guan
                }
            )
        }
        //阅读信息
        setting_img_info.setOnClickListener {
            // Flips the info flag; turning it off (1) hides both title views, turning it on (0)
            // shows the one chosen by the position flag read here.
            val is_bottom = CacheUtils.getValue(mContext!!, "mh_setting_info_is_bottom", 0)
            val is_sc = CacheUtils.getValue(mContext!!, "mh_setting_info", 0) == 0
            val info = if (is_sc) {
                1
            } else {
                0
            }
            CacheUtils.putValue(mContext!!, "mh_setting_info", info)
            if (info == 0) {
                if (is_bottom == 1) {
                    tv_title.visibility = View.VISIBLE
                    title2.visibility = View.GONE
                } else {
                    tv_title.visibility = View.GONE
                    title2.visibility = View.VISIBLE
                }
            } else {
                tv_title.visibility = View.GONE
                title2.visibility = View.GONE
            }
            setting_img_info.setImageResource(
                if (info == 0) {
                    R.mipmap.setting_kai
                } else {
                    R.mipmap.setting_guan
                }
            )
        }
        //阅读信息底部
        setting_img_info_bottom.setOnClickListener {
            // Flips the position flag and, only while info is on, moves the text between tv_title
            // (new value 1) and title2 (new value 0).
            val is_sc = CacheUtils.getValue(mContext!!, "mh_setting_info_is_bottom", 0) == 0
            val is_info = CacheUtils.getValue(mContext!!, "mh_setting_info", 0)
            val info = if (is_sc) {
                1
            } else {
                0
            }
            CacheUtils.putValue(mContext!!, "mh_setting_info_is_bottom", info)
            if (is_info == 0) {
                if (info == 1) {
                    tv_title.visibility = View.VISIBLE
                    title2.visibility = View.GONE
                } else {
                    tv_title.visibility = View.GONE
                    title2.visibility = View.VISIBLE
                }
            }
            setting_img_info_bottom.setImageResource(
                if (info == 0) {
                    R.mipmap.setting_kai
                } else {
                    R.mipmap.setting_guan
                }
            )
        }

        //屏幕亮
        sb_brightness_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            /**
             * 滑动条改变时调用该方法
             * fromUser是ture，表示改变的是很好哦用户拖动进度条的进度；如果为false,是手动进度条更改或是 程序改变;
             */
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are applied and saved; the save also switches the brightness
                // mode flag to 1 so the next launch uses this slider value instead of the system
                // brightness.
                if (fromUser) {
                    BrightUtil.setBrightness(this@ReadComicsActivity, BrightUtil.progressToBright(progress))
                    CacheUtils.putValue(mContext!!, "mh_setting_is_xtld", 1)
                    CacheUtils.putValue(mContext!!, "mh_setting_ld", progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //开始滑动进度条，触发事件
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //停止滑动进度条，触发事件
            }

        })
    }

    /**
     * 隐藏控制布局
     * */
    private fun hideControl() {
        // Hides the bottom bar, back button, directory and settings panels, whichever are showing;
        // used before opening a panel and when the user starts dragging the strip.
        if (ll_bottom_view.visibility == View.VISIBLE) {
            ll_bottom_view.visibility = View.GONE
        }
        if (rl_back.visibility == View.VISIBLE) {
            rl_back.visibility = View.GONE
        }
        if (cl_chapter.visibility == View.VISIBLE) {
            cl_chapter.visibility = View.GONE
        }
        if (cl_setting.visibility == View.VISIBLE) {
            cl_setting.visibility = View.GONE
        }
    }

    /**
     * 显示控制布局
     * */
    private fun showControl() {
        // Brings back only the bottom bar and back button; the directory and settings panels are
        // opened from their own buttons.
        ll_bottom_view.visibility = View.VISIBLE
        rl_back.visibility = View.VISIBLE
    }

    /**
     * 设置当前activity的屏幕亮度值，0~255.
     */
    fun setCurrentScreenBrightness(number: Int) {
        // Changes only this window's brightness through its layout attributes: 255 maps to 1.0 and
        // 0 to 0.0.
        val lp = window.attributes
        lp.screenBrightness = number / 255f
        window.attributes = lp
    }

    /**
     * Adapter position of the first visible page the last time the title was updated; also the
     * anchor the chapter slider jumps from.
     */
    private var mLastPosition: Int = 0

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val mLayoutManager = MyLinearLayoutManager(mContext)
        // The Book is expected as a Serializable extra under KEY_DATA, as start puts it.
        bean = intent.getSerializableExtra(KEY_DATA) as Book
        // Picks the site whose host equals the book's source, the last one if several match;
        // bookSiteBean stays null when none match, and later content requests dereference it with
        // !!.
        for (siteBean in AppStore.appConfig!!.mh_site_list) {
            if (siteBean.host.equals(bean.source)) {
                bookSiteBean = siteBean
            }
        }

        ImageLoader.loadImage(mContext!!, bean.imgUrl, iv_img, ImageLoader.createRoundedOptions())
        tv_book_name.text = bean.name
        tv_author.text = bean.author
        tv_book_name.setOnClickListener {
            onBackPressed()
        }
        // Load-more stays disabled until observe receives the first chapter content and turns it
        // on.
        srl_content.setEnableRefresh(false)
        srl_content.setEnableLoadMore(false)
        srl_content.setOnLoadMoreListener {
            // At the last chapter it only reports the end. The second branch covers an index
            // beyond the last one, including an empty chapter list, where size - 1 is -1.
            if (bean.historyChapterNum == mChapters.size - 1) {
                Toast.makeText(BaseApp.getContext(), "已经到底了", Toast.LENGTH_SHORT).show()
                srl_content.finishLoadMore()
            } else if (bean.historyChapterNum >= mChapters.size - 1) {
                Toast.makeText(BaseApp.getContext(), "加载出错啦...", Toast.LENGTH_SHORT).show()
            } else {
                bean.historyChapterNum++
                mViewModel.getChapterContent(mChapters[bean.historyChapterNum], bookSiteBean!!.content_rule)
            }
        }
        // All three buttons flip the same collection flag, refresh which buttons are visible and
        // persist the book.
        iv_add_book.setOnClickListener {
            bean.collection = !bean.collection
            isSc()
            saveBook()
        }
        tv_add_book.setOnClickListener {
            bean.collection = !bean.collection
            isSc()
            saveBook()
        }
        tv_del_book.setOnClickListener {
            bean.collection = !bean.collection
            isSc()
            saveBook()
        }

        //亮度设置
        ll_liangdu.setOnClickListener {
            ll_jd.visibility = View.GONE
            ll_ld.visibility = View.VISIBLE
        }


        rv_content.layoutManager = mLayoutManager
        rv_content.adapter = baseQuickAdapter
        rv_content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取第一个可见view的位置
                val firstItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                // A negative position means nothing is visible; an unchanged position means the
                // same page is still on top, so the title and slider are left alone.
                if (firstItemPosition < 0) return
                if (firstItemPosition == mLastPosition) {
                    return
                }
                val chapterImg = baseQuickAdapter.getItem(firstItemPosition) ?: return
                // For the first visible page this shows e.g. the chapter title, three spaces, then
                // 4/20, and sets the chapter slider to page 4 out of 20.
                tv_title.text = chapterImg.title + "   " + chapterImg.page + "/" + chapterImg.numPage// 当前章节+页码
                title2.text = chapterImg.title + "   " + chapterImg.page + "/" + chapterImg.numPage
                mLastPosition = firstItemPosition
                sb_read_chapter_progress.max = chapterImg.numPage
                sb_read_chapter_progress.progress = chapterImg.page
            }

            //滚动状态的回调
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //newState = 1  拖动  2 惯性
                if (newState == 1) {
                    hideControl()
                }
            }
        })
        sb_read_chapter_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            /**
             * 滑动条改变时调用该方法
             * fromUser是ture，表示改变的是很好哦用户拖动进度条的进度；如果为false,是手动进度条更改或是 程序改变;
             */
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Jumps within the chapter of the page last shown on top: if position 12 is
                    // page 3 and the user drags to 7, the target is 12 - 3 + 7 = 16, page 7 of
                    // that chapter, since pages are numbered from 1 and stored consecutively.
                    val chapterImg = imgUrlList.getOrNull(mLastPosition) ?: return
                    rv_content.scrollToPosition(mLastPosition - chapterImg.page + progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //开始滑动进度条，触发事件
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //停止滑动进度条，触发事件
            }

        })
        // A tap on any page closes whatever overlay is open, or opens the bottom bar and back
        // button when none is.
        baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            if ((rl_back.visibility == View.VISIBLE) || cl_chapter.visibility == View.VISIBLE || cl_setting.visibility == View.VISIBLE) {
                hideControl()
            } else {
                showControl()
            }

        }
        //目录排序
        tv_chapter_num.setOnClickListener {
            // Flips the directory order, swaps the sort icon and rebinds the adapter to the
            // matching list.
            isDaoxu = !isDaoxu
            var newDrawable = resources.getDrawable(R.mipmap.icon_book5)
            if (isDaoxu) {
                newDrawable = resources.getDrawable(R.mipmap.icon_book6)
            }
            newDrawable.setBounds(0, 0, newDrawable.minimumWidth, newDrawable.minimumHeight)
            tv_chapter_num.setCompoundDrawables(null, null, newDrawable, null)
            if (!isDaoxu) {
                chapterAdapter.setNewData(mChapters)
            } else {
                chapterAdapter.setNewData(mInvertedOrderChapters)
            }
            recycle_chapter.scrollToPosition(bean.historyChapterNum)
        }
        // The listeners are wired before initSetting applies the stored values.
        initSettingOnClick()
        initSetting()
        initAdapterChapter()
        initRunnable()
        isSc()

    }

    /**
     * Collected books show only the delete button; others show both add buttons.
     */
    fun isSc() {
        if (bean.collection) {
            tv_del_book.visibility = View.VISIBLE
            iv_add_book.visibility = View.GONE
            tv_add_book.visibility = View.GONE
        } else {
            iv_add_book.visibility = View.VISIBLE
            tv_add_book.visibility = View.VISIBLE
            tv_del_book.visibility = View.GONE
        }

    }

    override fun initData() {

        // Runs on the IO dispatcher through the coroutineContext property; every view change
        // inside is passed to runOnUiThread.
        CoroutineScope(coroutineContext).launch {
            mChapters.addAll(chapterDao.getById(bean.id.toString()))
            if (mChapters.size <= 0) {
                runOnUiThread { Toast.makeText(BaseApp.getContext(), "章节内容获取失败", Toast.LENGTH_SHORT).show() }
            } else {

                // Clamps a stored chapter index that is past the end to the last chapter, e.g.
                // index 12 with 10 chapters becomes 9.
                if (mChapters.size <= bean.historyChapterNum) {
                    bean.historyChapterNum = mChapters.size - 1
                }
                mInvertedOrderChapters.clear()
                mInvertedOrderChapters.addAll(mChapters)
                mInvertedOrderChapters.reverse()
                runOnUiThread { tv_chapter_num.text = "共" + mChapters.size + "章" }
                try {
                    // A missing site rule makes the !! throw, and that is caught here and reported
                    // with the same failure toast.
                    mViewModel.getChapterContent(mChapters[bean.historyChapterNum], bookSiteBean!!.content_rule)
                } catch (e: Exception) {
                    runOnUiThread { Toast.makeText(BaseApp.getContext(), "章节内容获取失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending delayed runnable posted by initRunnable so it does not run after the
        // activity is gone.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable!!)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.comicsChapterContent.observe(this) {
            // The view model signals failure by posting this exact text instead of content.
            if ("章节内容获取失败" == it) {
                Toast.makeText(BaseApp.getContext(), "章节内容获取失败", Toast.LENGTH_SHORT).show()
            } else {
                // The received content is stored on the chapter at the current index, persisted,
                // then rendered; load-more is finished either way so the refresh layout stops its
                // indicator.
                if (mChapters != null && mChapters.size > bean.historyChapterNum) {
                    val chapter = mChapters[bean.historyChapterNum]
                    chapter.content = it
                    saveContent(mChapters[bean.historyChapterNum])
                    setContent(it)
                }
            }
            srl_content.setEnableLoadMore(true)
            srl_content.finishLoadMore()
        }
    }

    private fun setContent(it: String) {
        // Empty content adds no pages and leaves the book record unsaved.
        if (TextUtils.isEmpty(it)) {
            Logger.log("漫画", "内容地址为null")
            return
        }
        val size = imgUrlList.size
        // Content is image addresses joined by the jh_jh separator: three pieces become pages 1/3,
        // 2/3 and 3/3, each tagged with the chapter title, chapter id and chapter index.
        val imgs = it.split("jh_jh").toTypedArray()
        val historyChapterNum = bean.historyChapterNum
        val chapter = mChapters[bean.historyChapterNum]
        val all = imgs.size
        val title = chapter.title
        val s = chapter.id.toString()
        for (i in imgs.indices) {
            val item = imgs[i]
            val chapterImg = CartoonContentBean(item, title, s, i + 1, all, historyChapterNum)
            imgUrlList.add(chapterImg)
        }
        // An empty strip before adding means a fresh start, so the whole list is rebound and the
        // view starts at page 1; otherwise only the appended range is announced and the view
        // scrolls to index size + 1 when it exists.
        if (size == 0) {
            tv_title.text = title + "   1/" + imgs.size
            title2.text = title + "   1/" + imgs.size
            sb_read_chapter_progress.max = all
            baseQuickAdapter.notifyDataSetChanged()
            if (all > 0) {
                rv_content.scrollToPosition(0)
            }
        } else {
            baseQuickAdapter.notifyItemRangeInserted(size, imgs.size)
            if (size + 1 < imgUrlList.size) {
                rv_content.scrollToPosition(size + 1)
            }
        }
        // Records the shown chapter as the reading position, resets the position within it and
        // saves the page count as chapterTotalNum.
        bean.historyChapterId = mChapters[bean.historyChapterNum].id.toString()
        bean.lastReadPosition = 0
        bean.chapterTotalNum = imgs.size
        saveBook()

    }

    private fun saveBook() {
        CoroutineScope(coroutineContext).launch {
            // Each save stamps the read time and clears the deleted flag before updating the row,
            // on the IO dispatcher.
            bean.lastReadTime = System.currentTimeMillis()
            bean.del = false
            bookDao.update(bean)
        }
    }

    private fun saveContent(chapterList: Chapter) {
        CoroutineScope(coroutineContext).launch {
            chapterDao.update(chapterList)
        }
    }

    /**
     * Every CoroutineScope(coroutineContext) in this class resolves to this property, so the
     * database reads and writes run on the IO dispatcher.
     */
    val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    class MyRunnable(var readComicsActivity: ReadComicsActivity) : Runnable {
        override fun run() {
        }
    }

    var mRunnable: MyRunnable? = null
    var mHandler = Handler()
    fun initRunnable() {
        // The delay comes from the ad's seconds field: 0 posts nothing, 5 posts the runnable after
        // 5000 ms.
        val ad = AppStore.findAdByPosition(12)
        ad?.let {
            if (it.seconds == 0) {
                return
            }
            mRunnable = MyRunnable(this@ReadComicsActivity)
            mHandler.postDelayed(mRunnable!!, (it.seconds * 1000).toLong())
        }
    }

    companion object {
        val KEY_DATA = "data"
        /**
         * Puts the Book under KEY_DATA, where initView reads it back with getSerializableExtra.
         */
        fun start(context: Context, bean: Book) {
            val intent = Intent(context, ReadComicsActivity::class.java)
            intent.putExtra(KEY_DATA, bean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_read_comics

    override fun viewModelClass(): Class<BookViewModel> = BookViewModel::class.java
}
