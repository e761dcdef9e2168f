/*
 * Lists the comments from UserCommentViewModel for the user id passed in the fragment arguments.
 * Each row shows the comment's date, text, video cover, title, remarks, reply count and like
 * state. Tapping a row opens VideoDiscussDetailActivity for that comment and its vod_id, while
 * taps on the ll_video area go to CommentVideoClick. The first onResume is skipped and each later
 * resume calls refresh, so the list reloads whenever the user returns to the page.
 */
package cn.torvolin.main.page.main.user.user_home

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.DateFormats
import app.user.callbacks.CommentVideoClick
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserCommentViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.CommentBean
import com.video.base.ui.BaseRefreshFragment
import com.video.video.VideoDiscussDetailActivity
import com.video.video.R as VideoR

//我的评论
class MyCommentFragment : BaseRefreshFragment<CommentBean, UserCommentViewModel>() {
    override fun getLayoutId() = R.layout.fragment_user_film

    override fun isActivityMode(): Boolean {
        return true
    }

    override fun viewModelClass() = UserCommentViewModel::class.java

    /**
     * Cleared by the first onResume, so that only later resumes trigger refresh.
     */
    private var firstResume = true

    override fun initAdapter() {
        adapter = MyAdapter()
        // Child clicks come only from views registered with addOnClickListener in convert, which
        // here is just ll_video.
        adapter?.setOnItemChildClickListener(CommentVideoClick(this))
        // 评论item点击监听
        (adapter as MyAdapter).setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val bean = adapter.getItem(position) as CommentBean
                VideoDiscussDetailActivity.launch(mContext, bean, bean.vod_id)
            }
        })
    }

    /**
     * The fragment needs an arguments bundle; if user_id is absent, the id falls back to 0.
     */
    override fun initViews() {
        // 获取传递的用户ID
        viewModel.userId = arguments?.getInt("user_id", 0)!!
        layoutManager = LinearLayoutManager(mContext)
    }

    override fun observe() {
        super.observe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // 跳过首次调用
        if (firstResume) {
            firstResume = false
            return
        }

        // 页面可见时刷新数据
        viewModel.refresh()
    }

    override fun onActionClick() {}

    class MyAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_user_comment) {
        /**
         * comment_time is taken as seconds and multiplied by 1000 for the millisecond formatter,
         * so a value of 90 becomes 90000 ms before it is shown as month-day.
         */
        override fun convert(holder: BaseViewHolder, item: CommentBean) {
            val bean = item

            // 根据评论时间格式化
            holder.setText(R.id.tv_time, "${
            DateFormats.formatDate(
                bean.comment_time * 1000L,
                "MM-dd"
            )
            } 评论了")

            // 显示评论内容
            holder.setText(R.id.tv_comment_content, "${bean.comment_content}")

            // 加载视频封面图
            val imageUrl = bean.vod_pic
            val imageView = holder.getView<ImageView>(R.id.img_video)
            // Glide loads the cover only when vod_pic is non-empty, and caches the decoded
            // resource on disk.
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(mContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
            }
            holder.setText(R.id.tv_title_video, "${bean.vod_name}")
            holder.setText(R.id.tv_msg_video, "${bean.vod_remarks}")

            holder.setText(R.id.tv_comment_num, "${bean.comment_num}")
            holder.setText(R.id.tv_live, "${bean.comment_up}")

            // 获取Drawable资源
            val drawable: Drawable = if (bean.is_up == 0) {
                // is_up 0 picks icon_comment3 and text_color2; any other value picks icon_comment4
                // and color_f2376a.
                mContext.resources.getDrawable(VideoR.mipmap.icon_comment3)
            } else {
                mContext.resources.getDrawable(VideoR.mipmap.icon_comment4)
            }

            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or the icon would not show at its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())

            // 将新的Drawable设置给TextView的左侧
            holder.getView<TextView>(R.id.tv_live).setCompoundDrawables(drawable, null, null, null)
            holder.getView<TextView>(R.id.tv_live).setTextColor(if (bean.is_up == 0) mContext.resources.getColor(VideoR.color.text_color2) else mContext.resources.getColor(VideoR.color.color_f2376a))

            // 为视频区域设置子控件点击事件
            holder.addOnClickListener(R.id.ll_video)
        }
    }

}
