/*
 * Message hub screen: four rows each open one message category through their own click listener. A
 * badge observer follows MyMessageViewModel.messageData. initData launches MyMessageDataCoroutine
 * with the view model, and MyMessageErrorHandler handles failures. observe attaches
 * MessageBadgeObserver, which is how changes to messageData reach this screen.
 */
package cn.torvolin.main.page.main.user.user_home

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import app.user.callbacks.MessageBadgeObserver
import app.user.callbacks.MessageFansClickListener
import app.user.callbacks.MessageUpClickListener
import app.user.callbacks.MyMessageDataCoroutine
import app.user.callbacks.MyMessageErrorHandler
import app.user.callbacks.OpenCommentMessageClick
import app.user.callbacks.OpenSystemMessageClick
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity

class MyMessageActivity : BaseVmActivity<MyMessageViewModel>() {

    override fun getLayoutId() = R.layout.activity_my_message

    override fun getLightMode() = true

    override fun viewModelClass() = MyMessageViewModel::class.java

    override fun initView() {
        // rl1 through rl4 get the fans, comment, up and system-message listeners, in that order.
        findViewById<RelativeLayout>(R.id.rl1).setOnClickListener(MessageFansClickListener(this))
        findViewById<RelativeLayout>(R.id.rl2).setOnClickListener(OpenCommentMessageClick(this))
        findViewById<RelativeLayout>(R.id.rl3).setOnClickListener(MessageUpClickListener(this))
        findViewById<RelativeLayout>(R.id.rl4).setOnClickListener(OpenSystemMessageClick(this))
    }

    override fun initData() {
        mViewModel.launch(MyMessageDataCoroutine(mViewModel)::invoke, MyMessageErrorHandler(mViewModel))
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()

        // 观察消息数据变化
        mViewModel.messageData.observe(this, MessageBadgeObserver(this))
    }

    override fun onActionClick() {

    }
}
