/*
 * Holds video fields that code outside the class can read but never assign.
 */
package com.video.base.bean

class RankingBean {
    var vod_id = 0
        private set
    val vod_name = ""
    val vod_pic = ""
    val vod_remarks = ""
    val vod_content = ""
    val vod_score = ""
    val vod_year = ""
    val vod_area = ""
    val vod_actor = ""

}
