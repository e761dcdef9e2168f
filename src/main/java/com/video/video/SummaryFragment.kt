/*
 * Hosts the summary panel on a PlayerViewModel. initView wires the close button to
 * SummaryClickListener. observe feeds vodDetailLive updates to SummaryInfoObserver, with this
 * fragment as the lifecycle owner.
 */
package com.video.video

import app.player.callbacks.SummaryClickListener
import app.player.callbacks.SummaryInfoObserver
import com.video.base.ui.BaseVmFragment
import kotlinx.android.synthetic.main.fragment_summary.*

class SummaryFragment : BaseVmFragment<PlayerViewModel>() {
    companion object {
        const val defaultIndex=0

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_summary
    }

    override fun viewModelClass(): Class<PlayerViewModel> {
        return PlayerViewModel::class.java
    }

    override fun initView() {
        close.setOnClickListener(SummaryClickListener(this))
    }

    override fun observe() {
        // vodDetailLive!! throws if that LiveData is still null when observe runs.
        mViewModel.vodDetailLive!!.observe(this, SummaryInfoObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
