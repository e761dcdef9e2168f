/*
 * Password-reset screen that reuses the register layout and LoginViewModel. It observes smsResult
 * through a ResetSmsObserver rather than a login or register result. It relabels tv_login_zc as
 * the reset control and wires it to a ResetClickListener. Unlike the login and register screens,
 * it shows no banner on resume.
 */
package cn.torvolin.main.page.login

import app.login.ResetClickListener
import app.login.ResetSmsObserver
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_register_new.*

class ResetActivity : BaseVmActivity<LoginViewModel>(){

    companion object {
        const val DEFAULT_TYPE = 0

    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_register_new


    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initData() {
        mViewModel.smsResult.observe(this,ResetSmsObserver(this))

    }

    override fun initView() {

        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.color_1a1a)
        setBackIsWhite(false)
        setHeadTitle("重置密码")
        tv_login_zc.text = "重置密码"
        tv_login_zc.setOnClickListener(ResetClickListener(this))


    }
}
