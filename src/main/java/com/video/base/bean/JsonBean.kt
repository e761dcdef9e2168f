package com.video.base.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

/**
 * One province of the address picker's province_data.json, whose key for the cities is "city".
 */
class JsonBean : IPickerViewData {
    var name: String = ""

    /** The row text in the picker. */
    override fun getPickerViewText(): String = name

    @SerializedName("city")
    var cityList: List<CityBean> = ArrayList()

    /**
     * area may be absent; the picker then shows one empty area.
     */
    class CityBean {
        var name: String = ""
        var area: List<String>? = null
    }
}
