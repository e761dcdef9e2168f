/*
 * Shows one live category as a three-column grid. newInstance stores the category's content string
 * in the arguments, and initView parses it into LiveItemBean entries held in mList.
 * FunctionAdapter renders each entry's title from that same list, and tapping a cell opens
 * LivePlayerActivity with the bean at that position as the "bean" extra.
 */
package cn.torvolin.main.page.main.found.live

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.LiveItemBean
import com.video.base.ui.BaseVmFragment
import com.video.video.live.LivePlayerActivity

class LiveMainFragment : BaseVmFragment<LiveMainViewModel>() {
    companion object {
        fun newInstance(content: String): LiveMainFragment {
            val bundle = Bundle()
            bundle.putString("content", content)
            val fragment = LiveMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter and the click handler both use this list, so an adapter position indexes
     * straight into it.
     */
    var mList = mutableListOf<LiveItemBean>()
    val mAdapter by lazy {
        FunctionAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                var item = mList.get(i)
                startActivity(Intent(mContext, LivePlayerActivity::class.java).apply {
                    this.putExtra("bean", item)
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_main;
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = GridLayoutManager(mContext, 3);
            adapter = mAdapter
        }
        // Entries are separated by "#"; each entry is "title$item$item..."
        val content = requireArguments().getString("content")!!
        mList.clear()
        content.split("#").forEach {
            // For "A$u1$u2#B", the entries become ("A", [u1, u2]) and ("B", []). An empty content
            // string still yields one entry with an empty title and no items.
            val split = it.split("$")
            var liveItemBean: LiveItemBean =
                LiveItemBean(split.get(0), split.subList(1, split.size))
            mList.add(liveItemBean)
        }
    }

    override fun observe() {

    }
    override fun viewModelClass(): Class<LiveMainViewModel> {
        return LiveMainViewModel::class.java
    }

    inner class FunctionAdapter() :
        BaseQuickAdapter<LiveItemBean, BaseViewHolder>(R.layout.item_live_item, mList) {
        override fun convert(helper: BaseViewHolder, item: LiveItemBean) {
            helper.setText(R.id.title, item.title);
        }
    }

}
