/*
 * Builds the register screen from its layout. It reads the launch extras and the app config's
 * register status to decide which controls show, then gives each click to a listener object and
 * each view model result to an observer object. Each listener and observer receives the activity
 * itself, so it can reach its views and view model.
 */
package cn.torvolin.main.page.register

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import b.a.g1

import app.store.AppStore
import app.ui.register.listener.RegisterBackClick
import app.ui.register.listener.RegisterCloseClick
import app.ui.register.listener.RegisterCountdownObserver
import app.ui.register.listener.RegisterLoginObserver
import app.ui.register.listener.RegisterSmsObserver
import app.ui.register.listener.RegisterSubmitListener
import app.ui.register.listener.SendSmsClickListener

import cn.torvolin.main.R

import com.video.base.ui.BaseVmActivity

class RegisterActivity : BaseVmActivity<RegisterViewModel>(){

    var job: g1? = null

    var isPlay: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Any nonzero type from the intent switches the submit button's label away from the layout's
     * own text.
     */
    var type: Int = DEFAULT_VALUE

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initData() {
    }

    override fun initView() {
        if (intent != null) {
            isPlay = intent.getBooleanExtra("isPlay", false)
        }
        // Without a type extra, the default 0 is kept and the button keeps the layout's label.
        type = intent.getIntExtra("type", DEFAULT_VALUE)
        val registerStatus = AppStore.appConfig?.register_status
        findViewById<ImageView>(R.id.iv_login_back_pwd).setOnClickListener(
            RegisterCloseClick(
                this
            )
        )
        if (type != DEFAULT_VALUE) {
            findViewById<TextView>(R.id.login).text = "确定"
        }
        // Only a register status of exactly 0 reveals the code field. A null or any other value
        // leaves the field as the layout sets it.
        if (registerStatus != null && registerStatus == DEFAULT_VALUE) {
            findViewById<EditText>(R.id.et_code).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.send_sms).setOnClickListener(
            SendSmsClickListener(
                this
            )
        )
        findViewById<TextView>(R.id.tvlogin).setOnClickListener(
            RegisterBackClick(
                this
            )
        )
        // The status is read once, when the view is initialized, and passed to the submit
        // listener, so the listener does not see later config changes.
        findViewById<TextView>(R.id.login).setOnClickListener(
            RegisterSubmitListener(
                this,
                registerStatus
            )
        )
    }

    override fun onActionClick() {
        onBackPressed()
    }

    override fun observe() {
        // With the activity as lifecycle owner, values are delivered only while it is at least
        // started, and the observers are removed when it is destroyed.
        mViewModel.sendSmsLiveData.observe(this, RegisterCountdownObserver(this))
        mViewModel.checkSmsLiveData.observe(this, RegisterSmsObserver(this))
        mViewModel.loginLiveData.observe(this, RegisterLoginObserver(this))
    }


    override fun getLightMode(): Boolean = true

    override fun viewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java
}
