/*
 * Mutable value class carrying a URL, title, id and three integer counters.
 */
package cn.torvolin.main.page.main.found.book.comics

data class CartoonContentBean(
    var url: String,
    var title: String,
    var id: String, var page: Int, var numPage: Int, var histtoryChapterNum: Int
)
