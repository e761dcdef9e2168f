/*
 * Supplies SmartRefreshLayout with a header factory: the one shared instance builds a new
 * ClassicsHeader each time a layout asks, so no header view is shared between layouts.
 */
package app.store

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/** The pull-to-refresh header every SmartRefreshLayout gets. */
class ConfigInstance : DefaultRefreshHeaderCreator {
    companion object {
        @JvmField
        val instance = ConfigInstance()
    }

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader = ClassicsHeader(context)
}
