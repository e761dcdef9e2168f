/*
 * Builds and shows the episode-picker popup for ShortVideoActivity. On the first click it inflates
 * the layout, stores a new popupWindow on the activity and fills it with the title, the total
 * count, a horizontal row of range tags that splits the episodes into pages of 30, and a
 * three-column grid of episodes. Later clicks skip that setup and only show the stored window
 * again at the bottom. The tag adapter's SeasonPageListener and the grid adapter's
 * SeasonSelectListener receive the activity, and they share its dataList, episodes and
 * seasonListAdapter with this listener.
 */
package app.ellatia.listener

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.ellatia.ShortVideoActivity
import cn.torvolin.main.page.ellatia.ShortVodeoSeasonAdapter
import cn.torvolin.main.page.ellatia.ShortVodeoSeasonListAdapter
import com.blankj.utilcode.util.SizeUtils

/**
 * 点击事件监听器: ShortVideoSeasonPopupClickListener
 * 负责处理点击显示季数弹窗
 */
class ShortVideoSeasonPopupClickListener(private val activity: ShortVideoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // This stays null unless the popup is created on this click, and that gates the one-time
        // setup below. dataList is only appended to and never cleared, so the setup relies on
        // running once.
        var popupView: View? = null
        if (activity.popupWindow == null) {
            val mInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            popupView = mInflater.inflate(R.layout.pop_shortvideo_bottom, null)
            activity.popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(320f))
        }
        
        if (popupView != null) {
            val textView = popupView!!.findViewById<TextView>(R.id.tv_popshortvideo_name)
            textView.text = activity.shortVideoBean!!.vod_name
            
            val allView = popupView!!.findViewById<TextView>(R.id.tv_popshortvideo_js)
            allView.text = "共" + activity.episodes.size + "集"
            
            val closeView = popupView!!.findViewById<ImageView>(R.id.iv_popshortvideo_sq)
            
            closeView.setOnClickListener(PopupDismissListener(activity))
            
            val tagRecyclerView = popupView!!.findViewById<RecyclerView>(R.id.rv_popshortvideo_tag)
            tagRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            
            // The page count is the ceiling of episodes / 30. For example, 65 episodes give 2 with
            // remainder 5, so there are 3 pages labelled 1-30, 31-60 and 61-65.
            var pageSize = activity.episodes.size / 30
            if (activity.episodes.size % 30 != 0) {
                pageSize++
            }
            
            // With no episodes, pageSize is 0, so no tag is added and none is selected below.
            if (pageSize == 1) {
                activity.dataList.add(SeasonTag("1-${activity.episodes.size}", false))
            } else {
                for (i in 0 until pageSize) {
                    if (i == pageSize - 1) {
                        activity.dataList.add(SeasonTag("${i * 30 + 1}-${activity.episodes.size}", false))
                    } else {
                        activity.dataList.add(SeasonTag("${i * 30 + 1}-${(i + 1) * 30}", false))
                    }
                }
            }
            
            if (pageSize > 0) {
                activity.dataList[0].selected = true
            }
            
            val tagAdapter = ShortVodeoSeasonAdapter(activity, activity.dataList)
            
            val seasonRecyclerView = popupView!!.findViewById<RecyclerView>(R.id.rv_popshortvideo_list)
            seasonRecyclerView.layoutManager = GridLayoutManager(activity, 3)
            activity.seasonListAdapter = ShortVodeoSeasonListAdapter(activity)
            
            // SeasonPageListener receives the page count boxed in an IntRef rather than as a plain
            // Int.
            tagAdapter.callback = SeasonPageListener(activity, kotlin.jvm.internal.Ref.IntRef().apply { element = pageSize })
            activity.seasonListAdapter!!.callback = SeasonSelectListener(activity)
            
            tagRecyclerView.adapter = tagAdapter
            seasonRecyclerView.adapter = activity.seasonListAdapter
            
            // The grid opens on the first page: all episodes when there is one page or none,
            // otherwise the first 30.
            if (pageSize == 1) {
                activity.seasonListAdapter!!.setData(activity.episodes)
            } else if (pageSize - 1 <= 0) {
                activity.seasonListAdapter!!.setData(
                    activity.episodes.subList(
                        0,
                        activity.episodes.size
                    )
                )
            } else {
                activity.seasonListAdapter!!.setData(activity.episodes.subList(0, 30))
            }
        }
        
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the popup or the back key dismiss it.
        activity.popupWindow!!.isFocusable = true
        activity.popupWindow!!.isOutsideTouchable = true
        activity.popupWindow!!.setBackgroundDrawable(BitmapDrawable())
        
        activity.popupWindow!!.showAtLocation(
            activity.findViewById<RelativeLayout>(R.id.rl_shortvideo),
            Gravity.BOTTOM, 0, 0
        )
        
        // This runs on every show, so the grid picks up any change to the adapter's data since the
        // last time it was opened.
        if (activity.seasonListAdapter != null) {
            activity.seasonListAdapter!!.notifyDataSetChanged()
        }
    }
}
