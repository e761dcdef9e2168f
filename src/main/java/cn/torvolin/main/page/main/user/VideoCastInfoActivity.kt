/*
 * Shows the TV-casting screen from activity_video_cast, setting a fixed header title, black title
 * text and a non-white back button; it loads no data.
 */
package cn.torvolin.main.page.main.user

import cn.torvolin.main.R
import com.video.base.ui.BaseViewModel
import com.video.base.ui.BaseVmActivity

class VideoCastInfoActivity : BaseVmActivity<BaseViewModel>() {
    override fun initView() {
        setHeadTitle("电视投屏")
        setHeadTitleColor(R.color.black)
        setBackIsWhite(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_cast
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return  BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun getLightMode(): Boolean {
        return true
    }
}
