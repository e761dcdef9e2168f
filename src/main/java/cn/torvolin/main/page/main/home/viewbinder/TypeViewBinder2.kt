/*
 * Binds a home-page section into the same binder_home_type row, but shows vertical cards from
 * item_vod_v in a three-column grid with divider spacing. It has no ad slot or check-more button.
 * ViewHolder caches the row's views, and onBindViewHolder creates a fresh adapter per bind, shared
 * via Ref.ObjectRef with the item-click and change listeners. It then loads the page chosen by
 * data.index through setPageData, six cards per page.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.util.DividerGridItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomeDataBean

import app.media.ImageLoader
import g.h.a.c_2
import g.k.b.b.z

import kotlin.jvm.internal.Ref
import kotlin.math.min

class TypeViewBinder2(val context: Context, private val type_name: String) :
    c_2<HomeDataBean.ListDTO, TypeViewBinder2.ViewHolder>() {

    // ViewHolder类，用于持有和管理视图项的UI元素
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_zzz)

        @JvmField
        val titleView: TextView = itemView.findViewById(R.id.type_title)
        @JvmField
        val moreLayout: LinearLayout = itemView.findViewById(R.id.ll_more)
        @JvmField
        val gengduoLayout: RelativeLayout = itemView.findViewById(R.id.rl_gengduo)
        @JvmField
        val changeLayout: RelativeLayout = itemView.findViewById(R.id.rl_huanyihuan)

    }



    // 创建ViewHolder实例
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.binder_home_type, parent, false)
        return ViewHolder(view)
    }

    //类型绑定
    class MyAdapter : BaseQuickAdapter<HomeDataBean.LikeDTO, BaseViewHolder>(R.layout.item_vod_v) {
        /**
         * Fills one vertical card; unlike the horizontal binder, the message line shows
         * vod_content rather than vod_sub.
         */
        override fun convert(holder: BaseViewHolder, item: HomeDataBean.LikeDTO) {
            ImageLoader.loadImageWithOptions(
                holder.itemView,
                item.vod_pic,
                holder.getView<ImageView>(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            holder.setText(R.id.tv_vod_name, item.vod_name)
            holder.setText(R.id.tv_vod_remarks, item.vod_remarks)
            holder.setText(R.id.tv_vod_msg, item.vod_content)
            holder.setText(R.id.tv_vod_score, item.vod_score)
        }
    }

    // 设置页数据的方法
    fun setPageData(lists: List<HomeDataBean.LikeDTO>, i: Int, myAdapter: MyAdapter) {
        // Same paging rule as TypeViewBinder: for i=1 and a 4-item list, start is 0 and end is
        // min(6,4)=4, so all four items form the page.
        val start = (i - 1) * 6
        val end = min(i * 6, lists.size)
        val pageData = lists.subList(start, end)
        myAdapter.setNewData(pageData)
        myAdapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, data: HomeDataBean.ListDTO) {
        holder.apply {
            // 设置类型标题
            titleView.text = data.title

            // A new manager and adapter are built per bind, so a recycled row never shows the
            // prior section's list.
            val manager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = manager
            // 共享给点击监听器的适配器引用
            val adapterRef = Ref.ObjectRef<MyAdapter>()
            adapterRef.element = MyAdapter()
            // The divider is added only when none exists, because holders are recycled and adding
            // one per bind would stack decorations and multiply the spacing.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                DividerGridItemDecoration(
                    context, R.drawable.grid_item_decor2,
                    z.M(context, 0f).toInt(),
                    z.M(context, 1f).toInt(),
                    z.M(context, 2f).toInt()
                )
            )
            recyclerView.adapter = adapterRef.element

            // 添加条目点击事件监听器
            adapterRef.element.setOnItemClickListener(TypeViewBinder2AdapterItemClickListener(adapterRef))

            moreLayout.setOnClickListener(TypeViewBinder2ItemClickListener(data, this@TypeViewBinder2))
            gengduoLayout.setOnClickListener(TypeViewBinder2ItemClickListener2(data, this@TypeViewBinder2))
            // The change button gets adapterRef, so it works on the adapter attached in this bind.
            changeLayout.setOnClickListener(TypeViewBinder2MoreClickListener(data, this@TypeViewBinder2, adapterRef))
            // Called after the adapter and listeners are set, so the first visible page matches
            // data.index.
            setPageData(data.list, data.index, adapterRef.element)
        }
    }
}
