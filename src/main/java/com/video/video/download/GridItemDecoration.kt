/*
 * Gives each grid cell a right and bottom gap equal to the drawable's intrinsic size, and draws
 * nothing.
 */
package com.video.video.download

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Spaces the download grid's cells by the size of the given drawable. */
class GridItemDecoration(context: Context?, drawableRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once, at construction; a null context leaves it null, and then every cell stays
     * unspaced.
     */
    private val divider = context?.let { ContextCompat.getDrawable(it, drawableRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        outRect.set(0, 0, d.intrinsicWidth, d.intrinsicHeight)
    }
}
