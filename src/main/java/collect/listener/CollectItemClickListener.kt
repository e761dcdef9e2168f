/*
 * A tap on a row does one of two things, depending on the adapter's editMode flag. In edit mode,
 * the tapped position goes to the view model's toggleChecked. Otherwise, the tapped item is
 * treated as a CollectBean, and its ulog_rid is passed as a string to
 * ShortVideoChecker.checkShortVideo.
 */
package collect.listener

import android.view.View
import app.player.callbacks.ShortVideoChecker
import cn.torvolin.main.page.collect.CollectFragment
import cn.torvolin.main.page.collect.CollectViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.CollectBean

class CollectItemClickListener(private val fragment: CollectFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val myAdapter = fragment.adapter as CollectFragment.MyAdapter
        if (myAdapter.editMode) {
            val model = fragment.viewModel as CollectViewModel
            model.toggleChecked(position)
        } else {
            // This reads the item from the adapter the callback supplies, not from
            // fragment.adapter.
            val item = adapter!!.getItem(position)
            val data = item as CollectBean
            ShortVideoChecker.checkShortVideo(data.ulog_rid.toString())
        }
    }
}
