/*
 * Keeps a viewing history with the newest entries first and splits it into today, yesterday and
 * earlier buckets. Adding a HisBean moves that video to the front, while the VlogListBeans
 * overload only appends ids not yet present. initToday rebuilds the buckets from hisList and must
 * run before removeAll, which reads the checked flags in the buckets but deletes only from
 * hisList.
 */
package com.video.base.bean

import app.format.DateFormats

class VideoHisBean {
    var save_his = false
    val hisList = ArrayList<HisBean>()
    var today = ArrayList<HisBean>()
    var yestoday = ArrayList<HisBean>()
    var before = ArrayList<HisBean>()

    fun addData(hisBean: HisBean) {
        // The loop keeps the last entry with the same vod_id, so only that one is removed before
        // the new entry goes to index 0.
        var item: HisBean? = null
        for (data in hisList) {
            if (data.vod_id == hisBean.vod_id) {
                item = data
            }
        }
        if (item != null) {
            hisList.remove(item)
        }
        hisList.add(0, hisBean)
    }

    fun getItem(vod_id: String): HisBean? {
        for (data in hisList) {
            if (data.vod_id == vod_id) {
                return data
            }
        }
        return null
    }

    /**
     * Returns a new list, and the default 0 matches entries built without a type.
     */
    fun getList(type_id: Int = 0): ArrayList<HisBean> {
        val dataList = ArrayList<HisBean>()
        for (data in hisList) {
            if (type_id == data.type_id) {
                dataList.add(data)
            }
        }
        return dataList
    }

    fun initToday() {
        today.clear()
        yestoday.clear()
        before.clear()

        for (data in hisList) {
            // Day type 1 goes to today, 2 to yestoday, and any other value to before.
            if (DateFormats.getDayType(data.last_view_time) == 1) {
                today.add(data)
            } else if (DateFormats.getDayType(data.last_view_time) == 2) {
                yestoday.add(data)
            } else {
                before.add(data)
            }
        }
    }

    fun removeAll() {
        // remove drops the first entry equal in the constructor fields, because isChecked and
        // last_view_time are outside data class equality.
        for (data in today) {
            if (data.isChecked) {
                hisList.remove(data)
            }
        }
        for (data in yestoday) {
            if (data.isChecked) {
                hisList.remove(data)
            }
        }
        for (data in before) {
            if (data.isChecked) {
                hisList.remove(data)
            }
        }
    }

    data class HisBean(
        var vod_id: String,//视频id
        var type_id: Int = 0,//类型
        var vod_name: String,//名字
        var vod_pic: String,//图片
        var sourceIndex: Int = 0,//播放源
        var numIndex: Int = 0,//集数
        var view_second: Float = 0f,//预览秒数
        var proportion: Float = 0f//预览进度
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy.
         */
        var isChecked: Boolean = false
        var last_view_time: Long = System.currentTimeMillis()//最后播放时间
    }

    fun addData(hisBean: VlogListBeans) {
        // Ids already present are skipped and new ones are appended at the end, which keeps the
        // caller's order.
        for (data in hisList) {
            if (data.vod_id == hisBean.vod_id) {
                return
            }
        }
        var item = HisBean(
            hisBean.vod_id,
            hisBean.type_id,
            hisBean.vod_name,
            hisBean.vod_pic,
            hisBean.sourceIndex,
            hisBean.numIndex,
            hisBean.view_second.toFloat(),
            hisBean.percent.toFloat()
        )
        // Set after construction because the constructor stamps the current time.
        item.last_view_time = hisBean.last_view_time
        hisList.add(item)
    }
}
