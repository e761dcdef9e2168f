/*
 * Binds each ClingDevice to an item_devices row by showing its device's friendly name; a null item
 * leaves the recycled row's text as it was.
 */
package com.video.video.cast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.video.R
import com.yanbo.lib_screen.entity.ClingDevice

class LeDeviceAdapter() : BaseQuickAdapter<ClingDevice, BaseViewHolder>(R.layout.item_devices) {
    override fun convert(helper: BaseViewHolder, item: ClingDevice?) {
        if (item!= null){
                helper.setText(
                    R.id.devicename,
                    item.device.details.friendlyName
                )
        }
    }
}
