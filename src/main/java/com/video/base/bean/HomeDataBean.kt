/*
 * Models home page data as nested mutable classes: banners, categories, types, actors, liked
 * items, grouped lists and follow-up items. Each ListDTO owns its own list of LikeDTO items and a
 * PreViewDto. addIndex pages through that list six items at a time and keeps index between 1 and
 * the page count.
 */
package com.video.base.bean

class HomeDataBean {
    val condition1: String = ""
    val condition2: String = ""
    /**
     * banner, like, list and zhui start as null, while classes, type, actor and live start as
     * empty non-null objects, so only the former need null checks.
     */
    var banner: ArrayList<BannerDTO>? = null
    val classes: ArrayList<Classes> = ArrayList<Classes>()
    val type: ArrayList<Type> = ArrayList<Type>()
    val actor: ArrayList<Actor> = ArrayList<Actor>()
    var like: List<LikeDTO>? = null
    var list: List<ListDTO>? = null
    val  live:ListDTO= ListDTO()
    var zhui: List<ZhuiDTO>? = null

    class BannerDTO {
        var vod_id: Int = 0
        var vod_name: String? = null
        var vod_pic_slide: String? = null
        var vod_pic_thumb: String? = null
        var vod_jump_type: Int = 0
        val vod_jumpurl: String = ""
    }

    class Classes {
        var type_id: String? = null
        var type_name: String? = null
        var type_logo: String? = null
    }

    class Actor {
        var actor_pic: String? = null
        var actor_name: String? = null

    }

    class Type {
        var type_id: Int = 0
        var title: String? = null
        var desc: String? = null
        var img: String? = null
        var classes: String? = null
        var version: String? = null
        var actor: String? = null
    }

    class ZhuiDTO {
        var vod_id: Int = 0
        var vod_name: String? = null
        var vod_pic: String? = null
        var vod_remarks: String? = null
        var vod_score: String? = null
        var vod_content: String? = null
    }

    class LikeDTO {
        var vod_id: Int = 0
        var vod_sub: String? = null
        var vod_name: String? = null
        var vod_pic: String? = null
        var vod_score: String? = null
        var vod_remarks: String? = null
        var vod_content: String? = null
        var vod_pic_thumb: String? = null
        var vod_pic_screenshot: String =""
        var vod_blurb: String =""
        var isOne: Boolean = false
    }
    class PreViewDto{
        var vod_id: Int = 0
        var vod_sub: String? = null
        var vod_name: String? = null
        var vod_pic: String? = null
        var vod_score: String? = null
        var vod_remarks: String? = null
        var vod_content: String? = null
        var vod_year: String? = null
        var vod_area: String? = null
        var vod_pic_thumb: String? = null
        var vod_pic_screenshot: String =""
        var vod_blurb: String =""
        var title: String =""
        var isOne: Boolean = false
    }
    class ListDTO {
        var type_id: String = ""
        var to_type_id: String = ""
        var title: String? = null
        val classes: String = ""
        val area: String = ""
        val year: String = ""
        val star: String = ""
        val list: ArrayList<LikeDTO> = ArrayList<LikeDTO>()
        var position: Int = -1
        var isEnd: Boolean = false
        /**
         * Current page, counted from 1; addIndex advances it and wraps it back to 1.
         */
        var index: Int = 1
        val preview:PreViewDto= PreViewDto()

        //翻到下一页（每页6条），超过总页数时回到第1页
        fun addIndex() {
            // Page count is list.size divided by 6, rounded up: 13 items give 2 + 1 = 3 pages, and
            // 12 items give exactly 2.
            val maX1 =if(list.size%6>0) list.size / 6+1 else list.size / 6
            index += 1
            // With an empty list maX1 is 0, so index always resets to 1 here.
            if(index > maX1)index=1
        }
    }

}
