/*
 * Lists system messages from SystemMessageViewModel and supports a multi-select mode. Item taps go
 * to MyMessageItemClickListener, the tvSelect button to SelectAllClickListener, and the
 * tvSelectCount button to DeleteConfirmClickListener. Observers on selectMode and selectedCount
 * update the screen. The adapter's isEditMode decides whether each row shows its is_sel check
 * view, and that view's selected state mirrors the bean's isChecked.
 */
package cn.torvolin.main.page.main.user.user_home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.DateFormats
import app.user.callbacks.DeleteConfirmClickListener
import app.user.callbacks.MyMessageItemClickListener
import app.user.callbacks.MyMessageSubmittingObserver
import app.user.callbacks.SelectAllClickListener
import app.user.callbacks.SelectCountObserver
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.SystemMessageViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.SystemMessageBean
import com.video.base.ui.BaseRefreshFragment

class MyMessageFragment : BaseRefreshFragment<SystemMessageBean, SystemMessageViewModel>() {

    override fun getLayoutId() = R.layout.fragment_my_mesage

    override fun isActivityMode(): Boolean {
        return true
    }

    override fun viewModelClass() = SystemMessageViewModel::class.java
    /**
     * Uses requireView, so this must run after the fragment's view has been created.
     */
    override fun initAdapter() {
        adapter = MyAdapter()
        adapter?.setOnItemClickListener(MyMessageItemClickListener(this))

        // 全选按钮点击事件
        requireView().findViewById<TextView>(R.id.tvSelect).setOnClickListener(SelectAllClickListener(this))

        // 选中数量按钮点击事件
        requireView().findViewById<TextView>(R.id.tvSelectCount).setOnClickListener(DeleteConfirmClickListener(this))
    }

    override fun initViews() {
        layoutManager = LinearLayoutManager(mContext)


    }

    override fun observe() {
        super.observe()

        // 观察多选模式变化
        viewModel.selectMode.observe(this, MyMessageSubmittingObserver(this))

        // 观察选择项数量变化
        viewModel.selectedCount.observe(this, SelectCountObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * isEditMode is read only during binding, so after it changes the rows must be rebound before
     * the check views appear or hide.
     */
    class MyAdapter : BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_message) {

        // 标记是否处于多选模式
        var isEditMode = false

        override fun convert(holder: BaseViewHolder, item: SystemMessageBean) {
            val bean = item

            holder.setText(R.id.tv_title, bean.title)
            holder.setText(R.id.tv_message, bean.content)
            // add_time is treated as seconds and multiplied by 1000 to give milliseconds for
            // formatDate.
            holder.setText(R.id.tv_time, DateFormats.formatDate(bean.add_time * 1000))
            // status为2时显示is_show
            holder.setGone(R.id.is_show, bean.status==2)
            // 隐藏图片区域
            holder.setGone(R.id.iv_image, false)

            val isSelectView = holder.getView<View>(R.id.is_sel)

            isSelectView.visibility = if (isEditMode) View.VISIBLE else View.GONE

            isSelectView.isSelected = bean.isChecked
        }

    }

    override fun onResume() {
        super.onResume()
        // lazyLoadData is called on every resume, not just the first.
        lazyLoadData()
    }
}
