/*
 * Binds one home-page section (a HomeDataBean.ListDTO) into a row with a title, a banner ad slot
 * and a three-column grid of video cards. onCreateViewHolder inflates binder_home_type, and
 * ViewHolder looks up its views once per inflated row. onBindViewHolder then builds a new grid
 * manager and MyAdapter on every bind and shares that adapter through a Ref.ObjectRef with the
 * item-click and change listeners. It wires the header buttons and finally calls setPageData to
 * show the page chosen by data.index, six cards per page, counted from 1.
 */
package cn.torvolin.main.page.main.home.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomeDataBean

import app.ads.AdManager
import app.media.ImageLoader
import com.drakeet.multitype.ItemViewBinder
import app.home.banner.TypeAdapterItemClickListener
import app.home.banner.TypeAllClickListener
import app.home.banner.TypeItemClickListener
import app.home.banner.TypeItemClickListener2
import app.home.banner.TypeMoreClickListener

import kotlin.jvm.internal.Ref
import kotlin.math.min

class TypeViewBinder(@JvmField val context: Context, @JvmField val typeName: String, @JvmField val type: String) :
    ItemViewBinder<HomeDataBean.ListDTO, TypeViewBinder.ViewHolder>() {

    // ViewHolder类，用于持有和管理视图项的UI元素
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is assigned to a non-null Kotlin type, so an id missing from
         * binder_home_type makes building the holder throw.
         */
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_zzz)
        val titleView: TextView = itemView.findViewById(R.id.type_title)
        val moreLayout: LinearLayout = itemView.findViewById(R.id.ll_more)
        val gengduoLayout: RelativeLayout = itemView.findViewById(R.id.rl_gengduo)
        val changeLayout: RelativeLayout = itemView.findViewById(R.id.rl_huanyihuan)
        val checkMoreView: TextView = itemView.findViewById(R.id.tv_rb_ckgd)
        val adContainer: FrameLayout = itemView.findViewById(R.id.item_ad)
    }



    // 创建ViewHolder实例
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.binder_home_type, parent, false)
        return ViewHolder(view)
    }

    //类型绑定
    class MyAdapter : BaseQuickAdapter<HomeDataBean.LikeDTO, BaseViewHolder>(R.layout.item_vod_h) {
        /**
         * Fills one horizontal card from item_vod_h; the message line shows vod_sub.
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
            holder.setText(R.id.tv_vod_msg, item.vod_sub)
            holder.setText(R.id.tv_vod_score, item.vod_score)
        }
    }

    // 设置页数据的方法
    fun setPageData(lists: List<HomeDataBean.LikeDTO>, i: Int, myAdapter: MyAdapter) {
        // Page i covers indices (i-1)*6 up to i*6, clipped to the list size; with 10 items and
        // i=2, start is 6 and end is min(12,10)=10, so four cards (indices 6 to 9) are shown.
        val start = (i - 1) * 6
        val end = min(i * 6, lists.size)
        val pageData = lists.subList(start, end)
        // Replaces the adapter's whole contents with just this page, so the grid never holds more
        // than six cards.
        myAdapter.setNewData(pageData)
        myAdapter.notifyDataSetChanged()
    }

    @Override
    override fun onBindViewHolder(holder: ViewHolder, data: HomeDataBean.ListDTO) {
        holder.apply {
            // 设置类型标题
            titleView.text = data.title



            // The banner is requested on every bind, so a recycled row asks again for its ad
            // container.
            AdManager.showBanner(context, "YOUR_BANNER_PLACEMENT_ID", holder.adContainer)

            // A new manager and adapter are created per bind, so a recycled holder does not keep
            // the previous section's cards.
            val manager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = manager
            // 共享给点击监听器的适配器引用
            val adapterRef = Ref.ObjectRef<MyAdapter>()
            val holderAdapter = MyAdapter()
            adapterRef.element = holderAdapter
            recyclerView.adapter = holderAdapter

            // 添加条目点击事件监听器
            adapterRef.element.setOnItemClickListener(TypeAdapterItemClickListener(this@TypeViewBinder, adapterRef))

            moreLayout.setOnClickListener(TypeItemClickListener2(data, this@TypeViewBinder))
            gengduoLayout.setOnClickListener(TypeItemClickListener(data, this@TypeViewBinder))
            checkMoreView.setOnClickListener(TypeAllClickListener(this@TypeViewBinder, data))
            // The change button also gets adapterRef, so it can act on the adapter this bind
            // attached.
            changeLayout.setOnClickListener(TypeMoreClickListener(data, this@TypeViewBinder, adapterRef))
            // Runs last, after the adapter is attached and every listener is set, so the first
            // visible page follows data.index.
            setPageData(data.list, data.index, adapterRef.element)
        }
    }
}
