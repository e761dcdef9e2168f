package com.video.base.bean

/**
 * One video's detail (vod/detail2). Every field has a default, so a new instance is empty rather
 * than null; vod_play_list stays null when the server sends no sources.
 */
class VodBean {
    var vod_id: String = ""
    var vod_name: String = ""
    var vod_pic: String = ""
    var type_id: Int = 0
    var type: TypeBean? = null
    var vod_score: String = ""
    var vod_year: String = ""
    var vod_area: String = ""
    var vod_remarks: String = ""
    var vod_tpl: String? = null
    var vod_actor: String = ""
    var vod_class: String = ""
    var vod_content: String = ""
    var share_url: String = ""
    var is_fav: Int = 0
    var is_follow: Int = 0

    /**
     * 0 until the pre-play ad has run for this video; the player sets it to 1 afterwards.
     */
    var before_play_reset: Int = 0
    var about: List<VodBean> = ArrayList()
    var vod_play_list: List<PlayFromBean>? = null

    class TypeBean {
        var type_name: String = ""
    }

    /**
     * One play source: its episodes and how to resolve them.
     */
    class PlayFromBean {
        var from: String = ""
        var urls: List<UrlBean>? = null
        var player_info: PlayerInfoBean = PlayerInfoBean()
    }

    /**
     * is_parse 0 plays the episode URL as is, 1 fetches parse prefix + URL, 2 posts it to
     * vod/m_jie_xi. parse2 is a comma-separated list of web parsers.
     */
    class PlayerInfoBean {
        var show: String = ""
        var des: String? = null
        var tip: String = ""
        var parse: List<String>? = null
        var parse2: String? = null
        var is_parse: Int = 0
        var player_ad: Int = 0
        var headers: String? = null
        var issethead: String? = null
        var kernel: String? = null
    }

    /**
     * One episode. short_ad 0 means it plays without the reward ad.
     */
    class UrlBean {
        var name: String? = null
        var url: String? = null
        var nid: Int = 0
        var short_ad: Int = 0
    }
}
