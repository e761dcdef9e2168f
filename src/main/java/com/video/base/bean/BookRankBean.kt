/*
 * Holds rank categories plus a titled, paged list of NovelMianBean.BannerListBean items; both
 * lists start empty and page, limit and total default to 1.
 */
package com.video.base.bean

class BookRankBean {
    val rank: ArrayList<RankBean> = ArrayList<RankBean>()
    var title: String = ""
    var page: Int = 1
    var limit: Int = 1
    var total: Int = 1
    val list: ArrayList<NovelMianBean.BannerListBean> = ArrayList<NovelMianBean.BannerListBean>()

    data class RankBean(var name: String = "",var cid: Int = 1)
}
