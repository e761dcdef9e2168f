/*
 * Groups titles into five category lists, with actors kept in their own list.
 */
package com.video.base.bean

data class SearchBean(
    var hot: List<SearchBeanz>,
    var movie: List<SearchBeanz>,
    var tv: List<SearchBeanz>,
    var variety: List<SearchBeanz>,
    var cartoon: List<SearchBeanz>,
    var actor: List<SearchBeans>
)
