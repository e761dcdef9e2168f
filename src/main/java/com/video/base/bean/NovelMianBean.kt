/*
 * Models a novel home payload: several ranking groups, one new group, one liked group and a banner
 * list, all holding BannerListBean book entries. ListBean and Type are separate shapes that none
 * of these fields use.
 */
package com.video.base.bean

import java.util.ArrayList

class NovelMianBean {
    class ListBean {
        var cid = 0
        var list: List<BannerListBean>? = null
        var name: String? = null
        var type = 0
        var position = -1 // 记录当前选中的导航
    }

    var selIndex = 0 // 起始下标

    data class Type(var id:Int = 0, var name: String = "");

    var rank =  ArrayList<RankBean>()
    /**
     * Non-null initializers give a present group even before any data is filled in.
     */
    var new = RankBean()
    var like = LikeBean()
    var banner_list = arrayListOf<BannerListBean>()

    /**
     * RankBean and LikeBean share the same shape of id, name and book list.
     */
    class RankBean {
        var cid = 0
        var name: String = ""
        var list = ArrayList<BannerListBean>()
    }

    class LikeBean {
        var cid = 0
        var name: String = ""
        var list = ArrayList<BannerListBean>()
    }

    /**
     * One book entry, used by every group list and the banner list.
     */
    class BannerListBean  {
        var id = 0
        var status = 0
        var name: String = ""
        var score: String = ""
        var image: String = ""
        var author: String = ""
        var new_chapter: String = ""
        var link: String = ""
        var chapter_link: String = ""
        var host: String = ""
        var banner: String = ""
        var category: String = ""
        var intro: String = ""
        var hot: String = ""
    }
}
