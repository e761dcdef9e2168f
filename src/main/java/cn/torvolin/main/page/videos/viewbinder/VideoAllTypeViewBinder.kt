package cn.torvolin.main.page.videos.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.listeners.items.VideoAllTypeItemClickListener
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.VideoAllTypeBean

/**
 * One filter row of the 片库 header: the options of a VideoAllTypeBean as a horizontal strip, the
 * selected one (bean.type) in the main colour. A tap on another option goes to listener through
 * VideoAllTypeItemClickListener.
 */
class VideoAllTypeViewBinder(val context: Context, @JvmField val listener: OnTypeSelectedListener) :
    ItemViewBinder<VideoAllTypeBean, VideoAllTypeViewBinder.ViewHolder>() {

    /** Gets the row's typeId and the option chosen in it. */
    interface OnTypeSelectedListener {
        fun onTypeSelected(position: Int, selectedText: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler_type: RecyclerView = itemView.findViewById(R.id.recycler_type)
    }

    /** type is the selected option. */
    class MyAdapter(list: ArrayList<String>, @JvmField var type: String) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vod_all_type, list) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_type, item)
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, if (item == type) R.color.main else R.color.color_1a1a))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_video_all_type, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: VideoAllTypeBean) {
        holder.recycler_type.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = MyAdapter(item.typeList, item.type)
        adapter.setOnItemClickListener(VideoAllTypeItemClickListener(adapter, item, this))
        holder.recycler_type.adapter = adapter
    }
}
