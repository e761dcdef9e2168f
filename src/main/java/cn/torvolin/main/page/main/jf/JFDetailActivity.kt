/*
 * Activity bound to JFVM and activity_jf_detail, with empty view and data setup and a light status
 * mode.
 */
package cn.torvolin.main.page.main.jf

import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity

class JFDetailActivity : BaseVmActivity<JFVM>() {

    override fun viewModelClass(): Class<JFVM> = JFVM::class.java

    override fun getLayoutId(): Int = R.layout.activity_jf_detail

    override fun initView() {

    }

    override fun initData() {

    }

    override fun getLightMode() = true
}
