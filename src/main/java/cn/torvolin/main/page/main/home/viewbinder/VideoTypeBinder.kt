/*
 * Binds a home row that lists a type's classes. Each bind builds a fresh horizontal adapter and
 * fills it with a copy of the item's classes, or with nothing when they are null. The inner
 * adapter draws every class name in black_33 with no icon, except the last one, which gets the
 * main colour and the ic_videtype_sxqb icon on its left.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.HitTypeBean
import com.video.base.bean.HomeDataBean

/**
 * Home row of the type's classes (HitTypeBean): one horizontal line of class names, the last one
 * drawn in the main colour with the "all" icon. Its inner MyAdapter and ViewHolder were the
 * decompiled pieces `VideoTypeBinder$MyAdapter` / `VideoTypeBinder$ViewHolder`.
 */
class VideoTypeBinder(val context: Context) : ItemViewBinder<HitTypeBean, VideoTypeBinder.ViewHolder>() {

    /**
     * Holds the row's inner list, found as R.id.recycler in binder_home_rbtype.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_home_rbtype, parent, false))
    }

    /**
     * A new adapter and layout manager are set on every bind, so a recycled row keeps nothing from
     * the item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: HitTypeBean) {
        val myAdapter = MyAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recyclerView.adapter = myAdapter
        // The ArrayList copy gives the adapter a list of its own, and null classes give an empty
        // row.
        myAdapter.setNewData(ArrayList(item.classes.orEmpty()))
    }

    class MyAdapter : BaseQuickAdapter<HomeDataBean.Classes, BaseViewHolder>(R.layout.item_vod_videotype) {

        override fun convert(holder: BaseViewHolder, item: HomeDataBean.Classes) {

            holder.setText(R.id.tv_videotype_name, item.type_name)

            //最后一项更改字体颜色和图片
            if (holder.layoutPosition == data.size - 1) {
                // Reached only for the last row, e.g. position 4 when there are 5 classes. The
                // icon's bounds are set from its minimum size because setCompoundDrawables draws a
                // drawable only within its bounds.
                holder.setTextColor(R.id.tv_videotype_name, mContext.resources.getColor(R.color.main))
                val mDrawable = mContext.getResources().getDrawable(R.mipmap.ic_videtype_sxqb)
                mDrawable.setBounds(0, 0, mDrawable.minimumWidth, mDrawable.minimumHeight)
                holder.getView<TextView>(R.id.tv_videotype_name).setCompoundDrawables(mDrawable, null, null, null)
            } else {
                // Other rows reset both the colour and the drawable, since a recycled holder that
                // last showed the final item would otherwise keep its main colour and icon.
                holder.setTextColor(R.id.tv_videotype_name,
                    mContext.resources.getColor(R.color.black_33)
                )
                holder.getView<TextView>(R.id.tv_videotype_name).setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
