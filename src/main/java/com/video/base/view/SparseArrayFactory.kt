/*
 * Supplies a new, empty SparseArray of Views each time it is invoked.
 */
package com.video.base.view

import android.util.SparseArray
import android.view.View

object SparseArrayFactory : () -> SparseArray<View> {
    override fun invoke() = SparseArray<View>()
}
