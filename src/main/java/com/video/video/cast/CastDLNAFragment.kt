/*
 * Shows the DLNA devices available for casting and hands the one the user taps to the shared
 * PlayerViewModel. initView seeds clingDevicesLive from DeviceManager, and observe copies each
 * value of that LiveData into the adapter, so the list refreshes whenever the view model publishes
 * new devices. A tap turns on the picture-in-picture flag, makes the device current in
 * DeviceManager, then posts cast index 1 and sets the selected device, in that order.
 */
package com.video.video.cast

import androidx.recyclerview.widget.LinearLayoutManager

import com.video.base.ui.BaseVmFragment
import com.video.video.PlayerViewModel
import com.video.video.R
import com.yanbo.lib_screen.entity.ClingDevice
import com.yanbo.lib_screen.manager.DeviceManager

import kotlinx.android.synthetic.main.fragment_cast.*

class CastDLNAFragment : BaseVmFragment<PlayerViewModel>() {

    private val adapter = LeDeviceAdapter()
    override fun observe() {
        (mViewModel as PlayerViewModel).clingDevicesLive!!.observe(
            this
        ) { binders -> adapter.setNewData(binders) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cast
    }

    override fun viewModelClass(): Class<PlayerViewModel> {
        return PlayerViewModel::class.java
    }
    override fun onStart() {
        super.onStart()
    }

    override fun initView() {
        rv_devices.layoutManager = LinearLayoutManager(mContext)
        rv_devices.adapter = adapter
        // Positions are checked against the adapter's current data, because the observer can
        // replace that list between layout and the click.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this.adapter.data.size > position) {
                (mViewModel as PlayerViewModel).pipStateLive!!.value=true
                DeviceManager.getInstance()
                    .setCurrClingDevice(this.adapter.data[position] as ClingDevice?)
                val viewModel = mViewModel as PlayerViewModel
                val device = this.adapter.data[position] as ClingDevice
                viewModel.castIndexLive!!.postValue(1)
                viewModel.selectedClingLive!!.value = device
            }
        }
        close.setOnClickListener {
            (mViewModel as PlayerViewModel).showCastDialog(false)
        }
        (mViewModel as PlayerViewModel).clingDevicesLive!!.value =
            DeviceManager.getInstance().clingDeviceList
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
