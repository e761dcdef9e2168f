/*
 * A RecyclerView holder that keeps the data of the item it currently shows and a per-holder cache
 * of child views keyed by id. The first findView call for an id searches the layout, and later
 * calls for that id reuse the cached view.
 */
package com.video.base.view

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // Views already looked up by id, so findViewById runs only once per id
    private val viewCache by lazy(SparseArrayFactory)

    // 当前绘制条目的数据
    var data: T? = null

    open val context: Context
        get() = itemView.context

    /**
     * The caller chooses V, and the cast is unchecked, so a wrong V fails with ClassCastException
     * where the result is used. An id missing from itemView is never cached, so the !! throws
     * NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> findView(@IdRes viewId: Int): V {
        var view = viewCache[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            if (view != null) {
                viewCache.put(viewId, view)
            }
        }
        return view!! as V
    }
}
