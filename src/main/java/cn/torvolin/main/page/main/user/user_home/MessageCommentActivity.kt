/*
 * Hosts MessageCommentFragment in the frameLayout container under a black "评论" header, and drives
 * multi-select through MessageCommentViewModel. Changes to selectModeLive go to
 * CommentEditModeObserver, and the header's right button calls toggleSelectMode(false, false).
 */
package cn.torvolin.main.page.main.user.user_home

import app.user.callbacks.CommentEditModeObserver
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageCommentFragment
import cn.torvolin.main.page.main.user.message.MessageCommentViewModel
import com.video.base.ui.BaseVmActivity

class MessageCommentActivity : BaseVmActivity<MessageCommentViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_message_up

    override fun initView() {
        setHeadTitle("评论")
        setHeadTitleColor(R.color.black)
        setBackIsWhite(false)
        // The fragment is attached here with add; initData is empty, so this activity starts no
        // loading of its own.
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, MessageCommentFragment())
            .commit()
    }

    override fun initData() {}

    // 监听多选模式变化
    override fun observe() {
        super.observe()
        mViewModel.selectModeLive.observe(this, CommentEditModeObserver(this))
    }

    // 自定义右侧按钮点击行为
    override fun onActionClick() {
        mViewModel.toggleSelectMode(false, false)
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<MessageCommentViewModel> = MessageCommentViewModel::class.java
}
