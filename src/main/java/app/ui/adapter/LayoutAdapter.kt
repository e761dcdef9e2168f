/*
 * Binder whose holders are inflated from the given layoutId resource.
 */
package app.ui.adapter

import androidx.annotation.LayoutRes
import com.video.base.view.ViewHolder

abstract class LayoutAdapter<T>(
        @LayoutRes
        val layoutId: Int) : ViewHolderAdapter<T, ViewHolder<T>>()
