/*
 * Binds each search-history string from the adapter's list into the tv_search text of an
 * item_search_history row.
 */
package cn.torvolin.main.page.search.adapter

import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_search, item)
    }
}
