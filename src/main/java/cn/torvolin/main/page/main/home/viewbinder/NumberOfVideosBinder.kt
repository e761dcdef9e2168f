package cn.torvolin.main.page.main.home.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import app.media.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomeDataBean

class NumberOfVideosBinder   {


    // hands the base class a null view
    class ViewHolder protected constructor() : RecyclerView.ViewHolder(View::class.java.cast(null))

    /**
     * Passes layout id 0 to the base adapter, and the constructor is protected.
     */
    class MyAdapter protected constructor() : BaseQuickAdapter<HomeDataBean.Type, BaseViewHolder>(0) {
        override fun convert(holder: BaseViewHolder, item: HomeDataBean.Type) {
            // Loads the type's img into R.id.image with rounded-corner options.
            ImageLoader.instance.loadImageWithOptions(
                holder.itemView,
                item.img,
                holder.getView(R.id.image),
                ImageLoader.instance.createRoundedOptions()
            )
            holder.setText(R.id.tv_rmdy_name, item.title)
            // The description field desc fills tv_rmdy_number.
            holder.setText(R.id.tv_rmdy_number, item.desc)

        }

    }
}
