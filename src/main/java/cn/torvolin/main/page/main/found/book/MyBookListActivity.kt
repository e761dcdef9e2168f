/*
 * Shows the user's books in two tabs, a three-column shelf grid and a history list, for novels or
 * comics as chosen by the KEY_IS extra. initData reads both lists through bDao on the IO
 * dispatcher, fills list and list2 on the main thread, and refreshes each adapter via mHandler
 * messages 1 and 2. index holds the selected tab and picks the list that editing, select-all, the
 * selection check and deletion act on. isBJ is the shared edit mode, read by the click listeners
 * and by both adapters. Deletion writes the selected books back on a worker thread, then reloads
 * through initData.
 */
package cn.torvolin.main.page.main.found.book

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import cn.torvolin.main.R
import cn.torvolin.main.page.collect.CollectViewModel
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.book_dp.dao.BookDao
import cn.torvolin.main.page.main.found.book.comics.ComicsInfoActivity
import cn.torvolin.main.page.main.found.book.novel.NovelInfoActivity
import cn.torvolin.main.page.search.searchmanager.Book

import app.format.DateFormats

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.video.base.BaseApp
import com.video.base.ui.BaseVmActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MyBookListActivity : BaseVmActivity<CollectViewModel>() {
    /**
     * Selected tab position: 0 means the shelf (list and adapter), and any other value means
     * history (list2 and adapter2).
     */
    var index = 0

    /**
     * list holds shelf books and list2 holds history books; initData changes them only on the main
     * thread, and each item's isSelected flag carries the edit-mode selection.
     */
    val list = ArrayList<Book>()
    val list2 = ArrayList<Book>()

    val adapter = MyAdapter(list)
    val adapter2 = MyAdapter2(list2)

    /**
     * Used for both loads and the delete writes; every call in this class is made off the main
     * thread, either on Dispatchers.IO or on a plain Thread.
     */
    val bDao: BookDao = BookManager.db.bookDao()

    override fun getLightMode() = true

    override fun getLayoutId() = R.layout.activity_my_book_list

    fun getCoroutineContext(): CoroutineContext = Dispatchers.IO

    override fun viewModelClass() = CollectViewModel::class.java

    /**
     * Both DAO reads run on Dispatchers.IO, and the list changes are posted to the main thread,
     * where the adapters read these lists while binding. Messages 1 and 2 are queued from inside
     * the posted block, so the notify calls run only after both lists are refilled. isNovel must
     * already hold the intent value, because both queries take it.
     */
    override fun initData() {
        CoroutineScope(getCoroutineContext()).launch {
            val shelf = bDao.getSort(isNovel, true)
            val history = bDao.get(isNovel)
            mHandler.post {
                list.clear()
                list.addAll(shelf)
                val message = Message()
                message.what = 1
                mHandler.sendMessage(message)

                list2.clear()
                list2.addAll(history)
                val message2 = Message()
                message2.what = 2
                mHandler.sendMessage(message2)
            }
        }
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * activity. what 1 refreshes the shelf, what 2 refreshes history, and any other value is
     * ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what

            when (what) {
                1 -> {
                    adapter.notifyDataSetChanged()
                }

                2 -> {
                    adapter2.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Edit mode: while true, taps toggle selection instead of opening a book, and the adapters
     * show their selection markers.
     */
    var isBJ = false

    override fun initView() {
        // Defaults to true (novels) when the extra is absent; start() sets it.
        isNovel = intent.getBooleanExtra("KEY_IS", true)
        setHeadTitleColor(R.color.text_color)
        setHeadRightText("编辑")
        setHeadRightTextSize(14f)
        setBackIsWhite(false)
        setHeadRightTextColor(R.color.text_color)
        findViewById<TextView>(R.id.sel_all).setText("选择全部")
        // Each adapter gets its own inflated empty view, because one View cannot be attached to
        // two parents.
        val inflate = layoutInflater.inflate(com.video.base.R.layout.base_empty_view, null, false)
        inflate!!.findViewById<TextView>(com.video.base.R.id.tv_tips).text = "这里空空的，什么也没有..."
        val inflate2 = layoutInflater.inflate(com.video.base.R.layout.base_empty_view, null, false)
        inflate2!!.findViewById<TextView>(com.video.base.R.id.tv_tips).text = "这里空空的，什么也没有..."

        adapter.setEmptyView(inflate)
        adapter.setHeaderAndEmpty(true)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(
            mContext,
            3
        )
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        adapter2.setEmptyView(inflate2)
        adapter2.setHeaderAndEmpty(true)
        findViewById<RecyclerView>(R.id.recycler2).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler2).adapter = adapter2

        // In edit mode, a tap flips the book's isSelected, redraws only that row and rechecks
        // whether every item of the current tab is selected. Otherwise it opens the novel or comic
        // detail page for the book.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isBJ) {
                list[position].isSelected = !list[position].isSelected
                adapter.notifyItemChanged(position)
                inAllSel()
            } else {
                if (isNovel) {
                    NovelInfoActivity.start(mContext!!, list[position])
                } else {
                    ComicsInfoActivity.start(mContext!!, list[position])
                }
            }
        }


        // Works like the shelf listener; here the lambda's adapter parameter shadows the field and
        // refers to adapter2.
        adapter2.setOnItemClickListener { adapter, view, position ->
            if (isBJ) {
                list2[position].isSelected = !list2[position].isSelected
                adapter.notifyItemChanged(position)
                inAllSel()
            } else {
                if (isNovel) {
                    NovelInfoActivity.start(mContext!!, list2[position])
                } else {
                    ComicsInfoActivity.start(mContext!!, list2[position])
                }
            }
        }

        // Acts on the current tab only: every item gets the opposite of isAllSel, then isAllSel
        // flips. For example, with isAllSel false, all items become selected and isAllSel becomes
        // true; a second tap clears them all.
        findViewById<TextView>(R.id.sel_all).setOnClickListener {
            if (index == 0) {
                for (item in list) {
                    item.isSelected = !isAllSel
                }
                isAllSel = !isAllSel

                adapter.notifyDataSetChanged()
            } else {
                for (item in list2) {
                    item.isSelected = !isAllSel
                }
                isAllSel = !isAllSel

                adapter2.notifyDataSetChanged()
            }

        }

        // delList runs on a plain worker thread so that its bDao.update calls stay off the main
        // thread.
        findViewById<TextView>(R.id.del).setOnClickListener {
            Thread {
                delList()
            }.start()
        }

        // Insertion order gives the tabs positions 0 and 1, and initContent stores that position
        // as index; the tags set here are not read in this class.
        findViewById<TabLayout>(R.id.tab_record_layout).addTab(
            findViewById<TabLayout>(R.id.tab_record_layout).newTab().setText("书架").setTag(0)
        )
        findViewById<TabLayout>(R.id.tab_record_layout).addTab(
            findViewById<TabLayout>(R.id.tab_record_layout).newTab().setText("阅读历史").setTag(1)
        )

        findViewById<TabLayout>(R.id.tab_record_layout).addOnTabSelectedListener(
            onTabSelectedListener
        )
    }

    override fun observe() {
        super.observe()
    }

    override fun onActionClick() {
        initAction()
    }

    /**
     * Switches the visible list and always leaves edit mode: isBJ is cleared, both adapters rebind
     * so their markers hide, the header returns to 编辑 and the ll_bj bar is hidden. Item isSelected
     * flags are kept as they are.
     */
    fun initContent(index: Int) {
        this.index = index

        isBJ = false
        adapter.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()
        if (index == 0) {
            findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler2).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler2).visibility = View.VISIBLE
        }
        setHeadRightText("编辑")
        findViewById<LinearLayout>(R.id.ll_bj).visibility = View.GONE
    }

    val onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            // A tab gets its custom TextView on its first callback; later callbacks only restyle
            // it, here to 18sp bold black.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    var textView: TextView? = TextView(this@MyBookListActivity)
                    textView!!.textSize = 18f
                    textView!!.setTextColor(resources.getColor(R.color.black))

                    textView!!.text = tab.text
                    textView!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tab.customView = textView
                } else {
                    var textView: TextView? = tab.customView as TextView?
                    textView?.textSize = 18f
                    textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView?.setTextColor(resources.getColor(R.color.black))

                }

                initContent(tab.position)
            }

            // Mirrors onTabSelected with the unselected style: 16sp, normal weight, text_color.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    var textView: TextView? = TextView(this@MyBookListActivity)
                    textView!!.textSize = 16f
                    textView!!.setTextColor(resources.getColor(R.color.text_color))
                    textView!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    textView!!.text = tab.text
                    tab.customView = textView
                } else {
                    var textView: TextView? = tab.customView as TextView?
                    textView?.textSize = 16f
                    textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textView?.setTextColor(resources.getColor(R.color.text_color))

                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }

    /**
     * Toggles edit mode for the current tab. Entering needs a non-empty list, but leaving is
     * always allowed. With list empty and isBJ false, only the 暂无数据编辑 toast shows; with isBJ true,
     * edit mode turns off even if the list has emptied. Only the current tab's adapter is
     * refreshed.
     */
    fun initAction() {
        if (index == 0) {
            if (isBJ || list.size != 0) {
                isBJ = !isBJ
                if (isBJ) {
                    setHeadRightText("取消")
                    findViewById<LinearLayout>(R.id.ll_bj).visibility = View.VISIBLE
                } else {
                    setHeadRightText("编辑")
                    findViewById<LinearLayout>(R.id.ll_bj).visibility = View.GONE
                }
                adapter.notifyDataSetChanged()

            } else {
                Toast.makeText(BaseApp.getInstance(), "暂无数据编辑", Toast.LENGTH_SHORT).show()
            }
        } else {
            if (isBJ || list2.size != 0) {
                isBJ = !isBJ
                if (isBJ) {
                    setHeadRightText("取消")
                    findViewById<LinearLayout>(R.id.ll_bj).visibility = View.VISIBLE
                } else {
                    setHeadRightText("编辑")
                    findViewById<LinearLayout>(R.id.ll_bj).visibility = View.GONE
                }

                adapter2.notifyDataSetChanged()

            } else {
                Toast.makeText(BaseApp.getInstance(), "暂无数据编辑", Toast.LENGTH_SHORT).show()
            }
        }
    }


    var isAllSel = false
    /**
     * Only the list of the selected tab is checked. An empty list leaves isAllSel true.
     */
    fun inAllSel() {
        isAllSel = true
        for (item in if (index == 0) list else list2) {
            if (!item.isSelected) {
                isAllSel = false
            }
        }
        if (isAllSel) {
            findViewById<TextView>(R.id.sel_all).setText("取消全选")
        } else {
            findViewById<TextView>(R.id.sel_all).setText("选择全部")
        }
    }

    /**
     * Runs on the worker thread started by the del button. On the shelf tab a selected book only
     * gets collection cleared; on the history tab it gets del set. Each book is written separately
     * with bDao.update, then initData reloads both tabs.
     */
    fun delList() {
        if (index == 0) {
            for (item in list) {
                if (item.isSelected) {
                    item.collection = false
                    bDao.update(item)
                }
            }
        } else {
            for (item in list2) {
                if (item.isSelected) {
                    item.del = true
                    bDao.update(item)
                }
            }
        }
        initData()
    }

    /**
     * Shelf grid cell: the cover is loaded into image with 8px rounded corners, and the iv_sel
     * marker shows only in edit mode and mirrors item.isSelected.
     */
    inner class MyAdapter(list: ArrayList<Book>) :
        BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_my_book, list) {
        public override fun convert(helper: BaseViewHolder, item: Book) {
            Glide.with(helper.itemView)
                .load(item.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(helper.getView<ImageView>(R.id.image))
            var sel = helper.getView<View>(R.id.iv_sel)

            helper.setText(R.id.tv_name, item.name)
            val type = item.type
            if (!TextUtils.isEmpty(type)) {
                // Keeps the text before the first '(': "Fantasy(Ended)" shows "Fantasy", and a
                // type without '(' is shown whole.
                helper.setText(R.id.tv_type, type.substringBefore("("))
            }
            helper.getView<View>(R.id.iv_sel)
                .setVisibility(if (isBJ) View.VISIBLE else View.GONE)

            sel.isSelected = item.isSelected

            // The chapter count shown is 1-based: historyChapterNum 4 with newest title T shows
            // 第5章/T.
            helper.setText(
                R.id.tv_msg,
                StringBuilder().append('第').append(item.historyChapterNum + 1)
                    .append("章/")
                    .append(item.newestChapterTitle).toString()
            )

            // Chapter 0 at read position 0 counts as never read, so 未读过 replaces the progress text
            // set above.
            if (item.historyChapterNum == 0 && item.lastReadPosition == 0) {
                helper.setText(R.id.tv_msg, "未读过")
            }

            helper.setGone(R.id.tv_msg, !TextUtils.isEmpty(item.newestChapterTitle))
        }
    }

    /**
     * History row: the same cover, name and type binding as MyAdapter, plus author, last read day
     * and a button labelled by shelf state.
     */
    inner class MyAdapter2(list: ArrayList<Book>) :
        BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_my_book2, list) {
        public override fun convert(helper: BaseViewHolder, item: Book) {
            Glide.with(helper.itemView)
                .load(item.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(helper.getView<ImageView>(R.id.image))
            var sel = helper.getView<View>(R.id.iv_sel)
            helper.setText(R.id.tv_name, item.name)
            val type = item.type
            if (!TextUtils.isEmpty(type)) {
                helper.setText(R.id.tv_type, type.substringBefore("("))
            }
            helper.setGone(R.id.iv_sel, isBJ)

            sel.isSelected = item.isSelected
            helper.setText(R.id.tv_author, item.author)
            // Both times use the same pattern, so a book last read earlier today shows 今天 and any
            // other day shows its formatted date.
            val format = DateFormats.formatDate(item.lastReadTime, "yyyy-MM-dd")
            if (DateFormats.formatDate(System.currentTimeMillis(), "yyyy-MM-dd") == format) {
                helper.setText(R.id.tv_time, "今天")
            } else {
                helper.setText(R.id.tv_time, format)
            }
            helper.setGone(R.id.tv_add_book, !isBJ)
            // Books still on the shelf show 打开 in text_color; the others show 加入书架 in the main
            // color.
            if (item.collection) {
                helper.setText(R.id.tv_add_book, "打开")
                helper.setTextColor(R.id.tv_add_book, mContext.resources.getColor(R.color.text_color))
            } else {
                helper.setText(R.id.tv_add_book, "加入书架")
                helper.setTextColor(R.id.tv_add_book, mContext.resources.getColor(R.color.main))
            }
        }
    }

    /**
     * Set from the intent in initView; it chooses the data initData loads and the detail screen a
     * tap opens.
     */
    var isNovel = true

    companion object {
        /**
         * Puts the KEY_IS extra that initView reads; passing false opens the comic lists.
         */
        fun start(context: Context, isNovel: Boolean) {
            val intent = Intent(context, MyBookListActivity::class.java)
            intent.putExtra("KEY_IS", isNovel)
            context.startActivity(intent)
        }
    }
}
