/*
 * Fragment form of the share screen, reusing the fragment_spread layout but backed by
 * MainViewModel instead of SpreadViewModel. Its lazy load runs getShareInfo with the ViewModel
 * through launch, with IgnoreErrorLambda3 as the error handler. Each inviteInfo value goes to a
 * SpreadFragmentInviteObserver built with this fragment.
 */
package cn.torvolin.main.page.main.spread

import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import com.video.base.ui.BaseVmFragment
import app.main.getShareInfo
import app.main.IgnoreErrorLambda3
import app.spread.SpreadFragmentInviteObserver
import app.spread.SpreadFragmentShareClickListener
import kotlinx.android.synthetic.main.fragment_spread.*

class SpreadFragment : BaseVmFragment<MainViewModel>() {

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_spread
    }

    override fun initView() {
        setHeadTitle("推广")
        // The header shows a title but no back control.
        setHeadBackVisible(false)
        tv_share.setOnClickListener(SpreadFragmentShareClickListener(this))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.launch({ getShareInfo(mViewModel) }, IgnoreErrorLambda3)
    }

    override fun observe() {
        mViewModel.inviteInfo.observe(this, SpreadFragmentInviteObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
