/*
 * Share screen as an activity, using the fragment_spread layout and its own SpreadViewModel.
 * initData starts ShareInfoCoroutine with SpreadIgnoreErrorHandler. Each inviteData value is
 * handed to a SpreadActivityInviteObserver built with this activity.
 */
package cn.torvolin.main.page.main.spread

import android.widget.TextView
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity
import app.spread.SpreadActivityInviteObserver
import app.spread.SpreadActivityShareClickListener
import app.spread.SpreadIgnoreErrorHandler
import app.spread.ShareInfoCoroutine

class SpreadActivity : BaseVmActivity<SpreadViewModel>() {

    override fun viewModelClass(): Class<SpreadViewModel> {
        return SpreadViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_spread
    }

    override fun initView() {
        setHeadTitle("")
        setBackIsWhite(false)
        // The share button's click goes to a listener that is given this activity.
        findViewById<TextView>(R.id.tv_share).setOnClickListener(SpreadActivityShareClickListener(this))
    }

    override fun initData() {
        mViewModel.launch(ShareInfoCoroutine(mViewModel), SpreadIgnoreErrorHandler)
    }

    override fun observe() {
        mViewModel.inviteData.observe(this, SpreadActivityInviteObserver(this))
    }

    override fun getLightMode() = true

    override val lp = false
}
