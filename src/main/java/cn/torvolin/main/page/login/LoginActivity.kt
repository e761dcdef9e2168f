/*
 * Login screen with a light header. Its login, register and reset-password text views are wired to
 * click listeners from app.login, and LoginViewModel.loginResult is fed into a
 * LoginResultObserver. Callers open it through start, which puts a type extra on the intent.
 * initView reads an isPlay flag from the intent into isPlayMode. Each onResume asks AdManager to
 * show a banner inside cl_ad, so the banner request repeats every time the screen returns to the
 * foreground.
 */
package cn.torvolin.main.page.login

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import app.ads.AdManager
import app.login.LoginClickListener
import app.login.LoginResultObserver
import app.login.LoginToRegisterListener
import app.login.LoginToResetListener
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity: BaseVmActivity<LoginViewModel>() {


    // Stays false when the launching intent carries no isPlay extra; start never puts one.
    var isPlayMode = false

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun start(context: Context, type : Int) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("curType",type)
            context.startActivity(intent)
        }

    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initData() {
        mViewModel.loginResult.observe(this,LoginResultObserver(this))
    }

    override fun initView() {

        if (intent != null){
            isPlayMode = intent.getBooleanExtra("isPlay",false)
            intent.getIntExtra("curType",0)
        }

        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.color_1a1a)
        setBackIsWhite(false)
        setHeadTitle("登录")
        tvForget.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)

        tv_login_dl.setOnClickListener(LoginClickListener(this))
        tv_login_zc.setOnClickListener(LoginToRegisterListener(this))
        tvForget.setOnClickListener(LoginToResetListener(this))
    }

    override fun onResume() {
        super.onResume()
        cl_ad.let {
            AdManager.showBanner(this,"YOUR_LOGIN_BANNER_PLACEMENT_ID",it)
        }
    }
}
