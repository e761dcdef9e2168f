/*
 * Registration screen built on the same view model class as login. initData observes
 * registerResult with a RegisterResultObserver. initView styles the header and turns tv_login_zc
 * into the submit control by relabelling it and attaching a RegisterClickListener. onResume shows
 * a banner in cl_ad on every resume.
 */
package cn.torvolin.main.page.login

import app.ads.AdManager
import app.login.RegisterClickListener
import app.login.RegisterResultObserver
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_register_new.*

class RegisterActivity : BaseVmActivity<LoginViewModel>(){

    companion object {
        const val DEFAULT_TYPE = 0

    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_register_new

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initData() {
        mViewModel.registerResult.observe(this,RegisterResultObserver(this))
    }

    override fun initView() {

        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.color_1a1a)
        setBackIsWhite(false)
        setHeadTitle("注册")
        tv_login_zc.text = "注册"
        tv_login_zc.setOnClickListener(RegisterClickListener(this))

    }

    override fun onResume() {
        super.onResume()
        cl_ad.let {
            AdManager.showBanner(this,"YOUR_REGISTER_BANNER_PLACEMENT_ID",it)
        }
    }
}
