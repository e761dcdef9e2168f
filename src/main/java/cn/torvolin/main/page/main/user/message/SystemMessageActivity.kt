/*
 * Hosts MyMessageFragment in frameLayout under a black header titled "系统通知", with no arguments
 * passed to it. The activity's MessageCommentViewModel drives select mode: selectModeLive is
 * observed through SystemMessageObserver. The header action calls toggleSelectMode(false, false).
 */
package cn.torvolin.main.page.main.user.message

import app.message.callbacks.*
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.user_home.MyMessageFragment
import com.video.base.ui.BaseVmActivity

class SystemMessageActivity : BaseVmActivity<MessageCommentViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_up
    }

    override fun getLightMode(): Boolean = true

    override fun initData() {

    }

    override fun viewModelClass() = MessageCommentViewModel::class.java

    override fun initView() {
        setHeadTitle("系统通知")
        setHeadTitleColor(R.color.black)
        setBackIsWhite(false)

        // Unlike MessageUpActivity, no "user_id" bundle is attached here.
        val fragment = MyMessageFragment()

        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, fragment)
            .commit()
    }

    override fun observe() {
        super.observe()
        mViewModel.selectModeLive.observe(this, SystemMessageObserver(this))
    }

    override fun onActionClick() {
        // Both arguments are false, passed on as is.
        mViewModel.toggleSelectMode(false, false)
    }

}
