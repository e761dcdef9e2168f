/*
 * Shows the task layout in light mode with the plain base view model; initView and initData are
 * empty, so the screen shows only its layout.
 */
package cn.torvolin.main.page.main.user.score

import cn.torvolin.main.R
import com.video.base.ui.BaseViewModel
import com.video.base.ui.BaseVmActivity

class TaskActivity : BaseVmActivity<BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_task

    override fun getLightMode() = true

    override fun viewModelClass() = BaseViewModel::class.java
    override fun initView() {
    }

    override fun initData() {

    }
}
