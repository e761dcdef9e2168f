package com.video.video.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.MenuItem
import app.download.ui.MenuItemClickListener
import com.drakeet.multitype.ItemViewBinder
import com.video.video.R

/**
 * One episode cell of the player's download sheet (layout item_square): the episode name, a mark
 * when it is queued (checked) or already cached (enabled). The cell carries its MenuItem as tag;
 * a tap goes to the item's own listener. selected holds the positions marked in this sheet.
 */
class SquareViewBinder(val selected: java.util.TreeSet<Int>) :
    ItemViewBinder<MenuItem, SquareViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val square: TextView = itemView.findViewById(R.id.square)
        val statusTag: ImageView = itemView.findViewById(R.id.status_tag)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_square, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MenuItem) {
        holder.square.text = item.title
        when {
            item.checked -> holder.statusTag.setImageResource(R.mipmap.ic_cache_down2)
            item.enabled -> holder.statusTag.setImageResource(R.mipmap.ic_succeed2)
        }
        holder.statusTag.visibility = if (item.checked || item.enabled) View.VISIBLE else View.GONE
        holder.square.tag = item
        holder.square.setOnClickListener(MenuItemClickListener(this, item))
    }
}
