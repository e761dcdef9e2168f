/*
 * Shows comic rankings as a list of rank categories next to a list of the chosen category's
 * comics, with the first comic's cover loaded as a background image. initData requests the
 * rankings. When mBookTypeList delivers a non-empty list, observe builds a new MyTypeAdapter2 for
 * the categories and fills myAdapter from the entry at selIndex2. Tapping a category changes
 * selIndex2, redraws the highlight, swaps the comic list and scrolls back to the top. Tapping a
 * comic opens search with type 3 and its name.
 */
package cn.torvolin.main.page.main.found.book.comics

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ImageLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookTypeListViewModel
import cn.torvolin.main.page.search.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_comics_rank.*

/**
 *  漫画  分类 排行榜
 */
class ComicsRankActivity : BaseVmActivity<BookTypeListViewModel>() {
    override fun getLayoutId() = R.layout.activity_comics_rank
    override fun getLightMode() = true
    val listType = ArrayList<NovelMianBean.Type>()
    // Index of the selected rank category. The click handler changes it and MyTypeAdapter2 reads
    // it for the highlight. observe does not reset it, so a new delivery starts on the same index.
    var selIndex2=0

    override fun initData() {
        mViewModel.getCartoonRank()
    }

    override fun initView() {

        setBackIsWhite(false)
        setHeadTitleColor(R.color.color_1a1a)
        setHeadTitle("排行榜")
        mViewModel.cid = 1
        recycler_type2.layoutManager = LinearLayoutManager(mContext)
        listview.layoutManager = LinearLayoutManager(mContext)
        listview.adapter = myAdapter
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val searchData = myAdapter.data[position].name
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("sea_data", searchData)
            startActivity(intent)
        }
    }
    // An inner class, so convert can read the activity's selIndex2 on every bind.
    inner class MyTypeAdapter2 :
        BaseQuickAdapter<NovelMianBean.RankBean, BaseViewHolder>(R.layout.item_book_type2) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.RankBean) {
            helper.getView<TextView>(R.id.tv_name)
            // The indicator view's visibility follows whether this row is the selected index.
            helper.setGone(R.id.view, helper.layoutPosition == selIndex2)
            // Both branches set a color on every bind, so a recycled row never keeps the highlight
            // of its earlier position.
            if (helper.layoutPosition == selIndex2) {
                helper.setTextColor(
                    R.id.tv_name,
                    mContext.resources.getColor(R.color.main)
                )
            } else {
                helper.setTextColor(
                    R.id.tv_name,
                    mContext.resources.getColor(R.color.color_1a1a)
                )
            }
            helper.setText(R.id.tv_name, item.name)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.mBookTypeList.observe(this, {
                if (it.isNotEmpty()) {
                    // A new adapter is made for each non-empty delivery. Its click listener
                    // therefore captures this delivery's list as it.
                    val adapter = MyTypeAdapter2()
                    recycler_type2.adapter = adapter
                    adapter.setNewData(it)
                    adapter.setOnItemClickListener { adapter, view, position ->
                        if (selIndex2 == position) {
                            return@setOnItemClickListener
                        }
                        selIndex2 = position
                        // A full redraw is needed because both the old and the new selected rows
                        // change their highlight.
                        adapter.notifyDataSetChanged()
                        // Each category entry is cast to RankBean, and its list of BannerListBean
                        // becomes myAdapter's rows.
                        myAdapter.setNewData((it[selIndex2] as NovelMianBean.RankBean).list)
                        // Scrolls to the top so the new ranking starts at rank 1 instead of the
                        // old scroll offset.
                        listview.scrollToPosition(0)
                        val imgUrl = (it[selIndex2] as NovelMianBean.RankBean).list.firstOrNull()?.image
                        // The background changes only when the first comic has a non-empty image.
                        // An empty list or a missing image keeps the previous background.
                        if (!imgUrl.isNullOrEmpty()) {
                            Glide.with(this@ComicsRankActivity).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(img_bg)
                        }
                    }
                    // The first fill uses the current selIndex2 without waiting for a tap, and it
                    // is 0 on first launch.
                    myAdapter.setNewData((it[selIndex2] as NovelMianBean.RankBean).list)
                    val imgUrl = (it[selIndex2] as NovelMianBean.RankBean).list.firstOrNull()?.image
                    if (!imgUrl.isNullOrEmpty()) {
                        Glide.with(this@ComicsRankActivity).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(img_bg)
                    }
                }
            })
    }


    override fun viewModelClass() = BookTypeListViewModel::class.java


    // Created with no data. Rows come only from setNewData calls in observe.
    val myAdapter: MyAdapter = MyAdapter()

    //分类各个类型的 回显示 item
    class MyAdapter : BaseQuickAdapter<NovelMianBean.BannerListBean, BaseViewHolder>(
        R.layout.item_book10
    ) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.loadImageWithOptions(
                helper.itemView,
                item.image,
                helper.getView(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_author, item.author)
            helper.setText(
                R.id.tv_chapter,
                StringBuilder("最新:").append(item.new_chapter).toString()
            )
            helper.setText(R.id.tv_book_type, item.category + "·" + (if (item.status == 0) "连载中" else "完结"))
            // The rank is the 1-based position, and the top three rows get color_f2376a for their
            // number.
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
            helper.setTextColor(
                R.id.tv_index,
                if (helper.layoutPosition > 2) mContext.resources.getColor(R.color.color_777) else mContext.resources.getColor(
                    R.color.color_f2376a
                )
            )
        }
    }

}
