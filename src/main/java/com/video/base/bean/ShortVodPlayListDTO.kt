package com.video.base.bean

/**
 * One play list of a short drama. url_count is the number of episodes the title shows; player_info
 * may be absent.
 */
class ShortVodPlayListDTO {
    var urls: List<UrlsDTO> = ArrayList()
    var url_count: Int = 0
    var player_info: PlayerInfoDTO? = null

    /**
     * parse2 lists the web parsers; only the first is used.
     */
    class PlayerInfoDTO {
        var parse2: List<String> = ArrayList()
    }

    /**
     * One episode. nid counts from 1. isJs (unlocked) comes from the server; isXz marks the
     * selected episode.
     */
    class UrlsDTO {
        var url: String = ""
        var nid: Int = 0
        var isXz: Boolean = false
        var isJs: Boolean = false
    }
}
