/*
 * Shows one ranking page in three lists: a fixed row of categories, the sub-rankings the view
 * model loads into mBookTypeList, and the books of the chosen sub-ranking. Choosing a category
 * sets mViewModel.cid and calls getBookRank(1). Each mBookTypeList emission rebuilds the
 * sub-ranking list and fills myAdapter from the chosen entry. selIndex and selIndex2 hold the
 * chosen positions, and the adapters read them when binding rows.
 */
package cn.torvolin.main.page.main.found.book.novel

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookTypeListViewModel
import cn.torvolin.main.page.search.SearchActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmFragment

import app.media.ImageLoader

import kotlinx.android.synthetic.main.fragment_novel_rank.*

class NovelRankFragment:BaseVmFragment<BookTypeListViewModel>() {

    override fun viewModelClass()= BookTypeListViewModel::class.java
    override fun getLayoutId(): Int =R.layout.fragment_novel_rank
    // Position in listType of the chosen category; it starts at 0, the entry with id 0.
    var selIndex = 0
    var selIndex2 = 0
    companion object{
        val VODTYPEID = "type_id"
        @JvmStatic
        fun getInstance(categoryId: Int): NovelRankFragment {
            val fragment = NovelRankFragment()
            val bundle = Bundle()
            bundle.putInt(VODTYPEID,categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView() {
        // Needs arguments to be set, as getInstance does; without them the !! throws.
        mViewModel.type = arguments?.getInt(VODTYPEID,0)!!
        listType.clear()
        listType.add(NovelMianBean.Type(0,"全部"))
        listType.add(NovelMianBean.Type(4,"都市"))
        listType.add(NovelMianBean.Type(1,"玄幻"))
        listType.add(NovelMianBean.Type(5,"历史"))
        listType.add(NovelMianBean.Type(2,"武侠"))
        listType.add(NovelMianBean.Type(7,"科幻"))
        recycler_type1.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        recycler_type2.layoutManager = LinearLayoutManager(mContext)
        listview.layoutManager = LinearLayoutManager(mContext)
        val adapter = MyTypeAdapter1(listType)
        recycler_type1.adapter = adapter
        listview.adapter = myAdapter
        // Looks up the tapped book in myAdapter's current data and passes its name to
        // SearchActivity with the value 2.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            SearchActivity.Companion.start(mContext,2,myAdapter.data[position].name)
        }
        // Taps on the category already chosen do nothing. Otherwise the position is stored before
        // the redraw so convert sees it, and page 1 of the new id is loaded. Example: position 2
        // sets cid to 1.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selIndex != position) {
                selIndex = position
                mViewModel.cid = listType[position].id
                mViewModel.getBookRank(1)
                adapter.notifyDataSetChanged()
            }
        }
        mViewModel.getBookRank(1)
    }

    override fun observe() {
        mViewModel.mBookTypeList.observe(this) {
            // An empty result changes nothing, so the previous sub-rankings and books stay on
            // screen.
            if (it.isNotEmpty()) {
                // Example: with selIndex2 at 3, a reload with two entries sets it to 0, so
                // it[selIndex2] stays in range.
                if (selIndex2 >= it.size) selIndex2 = 0
                // A new adapter is made for each emission, so its click listener works on this
                // emission's list.
                val adapter = MyTypeAdapter2()
                recycler_type2.adapter = adapter
                adapter.setNewData(it)
                // Here it is the observed list, not a listener parameter, so taps read the
                // emission that built this adapter.
                adapter.setOnItemClickListener { adapter, view, position ->
                    if (selIndex2 != position) {
                        selIndex2 = position
                        adapter.notifyDataSetChanged()
                        // Returns to the top so the new ranking is seen from rank 1.
                        listview.scrollToPosition(0)
                        myAdapter.setNewData(it[selIndex2].list)
                    }
                }
                // selIndex2 is reset only when past the end of the list, so a reload shows the
                // same sub-rank position as before.
                myAdapter.setNewData(it[selIndex2].list)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Highlights the row whose layoutPosition equals selIndex, which is read from the fragment
    // each time a row binds.
    inner class MyTypeAdapter1(listType: ArrayList<NovelMianBean.Type>) : BaseQuickAdapter<NovelMianBean.Type,BaseViewHolder>(R.layout.item_book_type1,listType) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.Type) {
            if (selIndex == helper.layoutPosition) {
                helper.setBackgroundRes(R.id.tv_name,R.drawable.bg_main_15)
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.white))
            } else {
                helper.setBackgroundRes(R.id.tv_name,R.drawable.bg_white_15)
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.text_color))
            }
            helper.setText(R.id.tv_name,item.name)
        }
    }
    // Toggles the R.id.view marker and uses the main colour on the row whose position equals
    // selIndex2.
    inner class MyTypeAdapter2: BaseQuickAdapter<NovelMianBean.RankBean,BaseViewHolder>(R.layout.item_book_type2) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.RankBean) {
            val textView = helper.getView<TextView>(R.id.tv_name)
            helper.setGone(R.id.view,selIndex2 == helper.layoutPosition)
            if (selIndex2 == helper.layoutPosition) {
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.main))
            } else {
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.color_1a1a))
            }
            helper.setText(R.id.tv_name,item.name)
        }
    }

    class MyAdapter: BaseQuickAdapter<NovelMianBean.BannerListBean,BaseViewHolder>(R.layout.item_book9) {
        override fun convert(helper: BaseViewHolder, item: NovelMianBean.BannerListBean) {
            ImageLoader.loadImageWithOptions(helper.itemView,item.image,helper.getView(R.id.image),ImageLoader.createRoundedOptions())
            helper.setText(R.id.tv_name,item.name)
            val status = if (item.status == 0) "连载中" else "完结"
            helper.setText(R.id.tv_book_type,"${item.category}·${status}")
            // The shown rank is the position plus one, so row 0 reads 1 and row 3, the first grey
            // row, reads 4.
            helper.setText(R.id.tv_index,"${helper.layoutPosition + 1}")
            // the top three ranks get the highlight colour
            if (helper.layoutPosition > 2) {
                helper.setTextColor(R.id.tv_index,mContext.resources.getColor(R.color.color_666))
            } else {
                helper.setTextColor(R.id.tv_index,mContext.resources.getColor(R.color.color_f2376a))
            }
        }
    }
    val myAdapter = MyAdapter()
    val listType = ArrayList<NovelMianBean.Type>()
    override fun isActivityMode()=false



}
