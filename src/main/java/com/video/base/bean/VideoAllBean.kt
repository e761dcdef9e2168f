/*
 * Groups one category description with a list of video entries, each starting as a default-filled
 * object rather than null. ListBean implements MultiItemEntity, so a multi-type adapter reads
 * getItemType to choose each row's layout.
 */
package com.video.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoAllBean {
    /**
     * A fresh ClassesBean by default, so reads of its fields work before any data is assigned.
     */
    var classes = ClassesBean()
    /**
     * Declared as ArrayList, so entries can be added in place.
     */
    var list: ArrayList<ListBean> = ArrayList()
    class ClassesBean {

        var type_id = 0
        var type_mid = 0
        var type_pid = 0
        var type_sort = 0
        var type_status = 0
        var type_name = ""
        var type_en = ""
        var type_tpl = ""
        var type_tpl_list = ""
        var type_tpl_detail = ""
        var type_tpl_play = ""
        var type_tpl_down = ""
        var type_key = ""
        var type_des = ""
        var type_title = ""
        var type_union = ""
        // A fresh TypeExtendBean by default, whose string fields all start empty.
        var type_extend: TypeExtendBean = TypeExtendBean()
        var type_logo = ""
        var type_pic = ""
        var type_jumpurl = ""
        var childids = "";

        class TypeExtendBean {

            var area = ""
            var lang = ""
            var year = ""
            var star = ""
            var director = ""
            var state = ""
            var version = ""
            var classes = ""
        }
    }

    class ListBean : MultiItemEntity {

        var vod_id = 0
        var vod_name = ""
        var vod_pic = ""
        var vod_remarks = ""
        val vod_content = ""
        var vod_score = ""

        // Entries named "zp_ad" or with id 9 use item type 111, all others 222
        override fun getItemType(): Int {
            // For example, vod_name "abc" with vod_id 9 fails this test and returns 111.
            if (vod_name != "zp_ad" && vod_id != 9) {
                return 222
            }
            return 111
        }
    }
}
