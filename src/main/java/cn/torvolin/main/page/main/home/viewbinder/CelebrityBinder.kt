package cn.torvolin.main.page.main.home.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds only a ViewHolder with a protected, no-argument constructor.
 */
class CelebrityBinder {

    // hands the base class a null view
    class ViewHolder protected constructor() : RecyclerView.ViewHolder(View::class.java.cast(null))
}
