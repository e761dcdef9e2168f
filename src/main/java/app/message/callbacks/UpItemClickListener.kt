/*
 * Handles a tap on an Up list row. Only while the adapter is in select mode does the tap flip that
 * row's isChecked flag and have the view model recount the selection. Taps outside select mode are
 * ignored.
 */
package app.message.callbacks

import android.view.View
import cn.torvolin.main.page.main.user.message.MessageUpFragment
import cn.torvolin.main.page.main.user.message.MessageUpViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.UpListBean

/**
 * 消息- up主fragment - 列表条目点击监听
 */
class UpItemClickListener(private val fragment:MessageUpFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = fragment.adapter as MessageUpFragment.MyAdapter
        if (adapter.selectMode) {
            val model = fragment.viewModel as MessageUpViewModel
            val list = model.list.value!!
            val bean = list[position] as UpListBean
            bean.isChecked = !bean.isChecked
            model.updateSelectedCount()
        }
    }
}
