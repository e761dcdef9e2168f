/*
 * Hosts MessageUpFragment in frameLayout under a black header titled "点赞". The "user_id" intent
 * extra is forwarded as the fragment's argument. loadFinished on this activity's own view model is
 * observed through MessageUpEditModeObserver.
 */
package cn.torvolin.main.page.main.user.message

import android.os.Bundle
import app.message.callbacks.*
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity

class MessageUpActivity : BaseVmActivity<MessageUpViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun viewModelClass() = MessageUpViewModel::class.java

    override fun getLayoutId() = R.layout.activity_message_up

    override fun getLightMode(): Boolean = true

    override fun initView() {
        setHeadTitle("点赞")
        setHeadTitleColor(R.color.black)
        setBackIsWhite(false)
        // A missing extra gives 0, which is passed on unchanged.
        val userId = intent.getIntExtra("user_id", 0)
        val fragment = MessageUpFragment()
        val bundle = Bundle()
        bundle.putInt("user_id", userId)
        fragment.arguments = bundle

        // add() rather than replace(), so this places a new fragment each time initView runs.
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, fragment)
            .commit()
    }

    override fun initData() {

    }

    override fun observe() {
        super.observe()
        mViewModel.loadFinished.observe(this, MessageUpEditModeObserver(this))
    }

    override fun onActionClick() {

    }
}
