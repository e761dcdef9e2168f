/*
 * Fragment bound to MainViewModel that only inflates R.layout.fragment_wrapper; its observe,
 * initView and onDestroyView hooks add nothing beyond the base class.
 */
package cn.torvolin.main.page.main

import cn.torvolin.main.R
import com.video.base.ui.BaseVmFragment

class DPFragment: BaseVmFragment<MainViewModel>() {
    private val layoutRes = R.layout.fragment_wrapper

    override fun getLayoutId(): Int {
        return layoutRes
    }
    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun observe() {

    }

    override fun initView() {

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

}
