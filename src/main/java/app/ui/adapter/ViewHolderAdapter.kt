/*
 * Base item binder that creates each ViewHolder and keeps its data current. Inflation reads
 * layoutId through a cast of this binder to LayoutAdapter, so any subclass that is not a
 * LayoutAdapter fails at creation time. onViewHolderCreated always runs on the main thread.
 */
package app.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.video.base.view.ViewHolder
import com.drakeet.multitype.ItemViewBinder

abstract class ViewHolderAdapter<T, VH : ViewHolder<T>> : ItemViewBinder<T, VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val layoutAdapter = this as LayoutAdapter<*>
        val view = inflater.inflate(layoutAdapter.layoutId, parent, false)
        val holder = ViewHolder<T>(view) as VH
        // Off the main thread, the hook is posted, so the holder is returned before
        // onViewHolderCreated has run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onViewHolderCreated(holder)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post(HolderRunnable(this, holder))
        }
        return holder
    }

    // Called on the main thread once a holder has been created.
    open fun onViewHolderCreated(holder: VH) {

    }

    override fun onBindViewHolder(holder: VH, data: T, payloads: List<Any>) {
        // Data is stored before super, so the binder's bind code sees the current item in
        // holder.data.
        holder.data = data
        super.onBindViewHolder(holder, data, payloads)
    }
}
