/*
 * Turns one VideoAllBean into a nested grid. onCreateViewHolder inflates binder_video_all_list
 * around a RecyclerView. onBindViewHolder attaches a three-column GridLayoutManager and a
 * MyAdapter built over the bean's list. MyAdapter fills each item_vod_v2 cell, and taps go to a
 * VideoItemClickListener made from the same bean.
 */
package cn.torvolin.main.page.videos.viewbinder

import app.video.listeners.items.VideoItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import cn.torvolin.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.video.base.bean.VideoAllBean

/**
 * A VideoAllBean's list as a 3-column grid of covers. A tap opens the video through
 * VideoItemClickListener.
 */
class VideoAllListViewBinder(val context: Context) :
    ItemViewBinder<VideoAllBean, VideoAllListViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler: RecyclerView = itemView.findViewById(R.id.recycler)
    }

    class MyAdapter(list: ArrayList<VideoAllBean.ListBean>) :
        BaseQuickAdapter<VideoAllBean.ListBean, BaseViewHolder>(R.layout.item_vod_v2, list) {
        /**
         * Only cover, name, remarks and content are shown here; the message line takes vod_content
         * and no score is set.
         */
        override fun convert(helper: BaseViewHolder, item: VideoAllBean.ListBean) {
            ImageLoader.loadImageWithOptions(helper.itemView, item.vod_pic, helper.getView<ImageView>(R.id.image), ImageLoader.createRoundedOptions())
            helper.setText(R.id.tv_vod_name, item.vod_name)
            helper.setText(R.id.tv_vod_remarks, item.vod_remarks)
            helper.setText(R.id.tv_vod_msg, item.vod_content)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.binder_video_all_list, parent, false))
    }

    /**
     * Each bind creates a fresh layout manager, adapter and click listener, so nothing carries
     * over from the holder's previous bean.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: VideoAllBean) {
        holder.recycler.layoutManager = GridLayoutManager(context, 3)
        val adapter = MyAdapter(item.list)
        // The listener is built from the whole bean rather than the tapped row, and it is set
        // before the adapter is attached to the list.
        adapter.setOnItemClickListener(VideoItemClickListener(item))
        holder.recycler.adapter = adapter
    }
}
