/*
 * Supplies SmartRefreshLayout with a footer factory: the one shared instance builds a new
 * ClassicsFooter each time a layout asks, so no footer view is shared between layouts.
 */
package app.store

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/** The load-more footer every SmartRefreshLayout gets. */
class ExitInstance : DefaultRefreshFooterCreator {
    companion object {
        @JvmField
        val instance = ExitInstance()
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter = ClassicsFooter(context)
}
