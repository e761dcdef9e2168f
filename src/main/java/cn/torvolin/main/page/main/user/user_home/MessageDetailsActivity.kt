/*
 * Shows one message's title, content and time from intent extras. It then launches
 * MessageDetailsInitCoroutine with the message id, and MessageDetailsErrorHandler handles
 * failures.
 */
package cn.torvolin.main.page.main.user.user_home

import android.widget.TextView
import app.user.callbacks.MessageDetailsErrorHandler
import app.user.callbacks.MessageDetailsInitCoroutine
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity

class MessageDetailsActivity : BaseVmActivity<MessageDetailsViewModel>() {

    override fun getLayoutId() = R.layout.activity_message_details

    override fun getLightMode() = true

    override fun viewModelClass() = MessageDetailsViewModel::class.java
    override fun initView() {
        setBackIsWhite(false)
        setHeadTitle("消息详情")
        setHeadTitleColor(R.color.black)
        
        // 获取传递过来的数据并设置到对应控件
        intent.let {
            val title = it.getStringExtra("title")
            val content = it.getStringExtra("content")
            val time = it.getStringExtra("time")
            
            // A missing string extra is null, which leaves the TextView empty.
            findViewById<TextView>(R.id.tv_msg_title).text = title
            findViewById<TextView>(R.id.tv_msg_content).text = content
            findViewById<TextView>(R.id.tv_msg_time).text = time

            // A missing id extra gives 0, and that 0 is still passed to the coroutine.
            val id = it.getIntExtra("id", 0)
            mViewModel.launch(MessageDetailsInitCoroutine(mViewModel, id)::invoke, MessageDetailsErrorHandler(mViewModel))
        }
    }

    override fun initData() {

    }
}
