/*
 * Shows one comment thread: a header with the parent comment's like button and reply count, and
 * below it a refreshable list of replies, each with its own nested child replies. The view model
 * holds the list and runs the network work. CommentAdapter binds each CommentBean and builds a
 * CommentChildAdapter for its sub replies. Clicks wired in initAdapter call sendComment, commentUp
 * or childListCoroutine, and observe() reacts to their results by refreshing, updating counts or
 * appending child replies. clickedPosition links a "more" click to the later reply result, so it
 * must be set before the fetch is launched.
 */
package com.video.video

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.callbacks.CommentDialog
import app.player.callbacks.childListCoroutine
import app.player.callbacks.commentCountCoroutine
import app.store.AppStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.video.base.bean.CommentBean
import com.video.base.ui.BaseRefreshFragment
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_video_discuss_detail.*

class VideoDiscussDetailFragment(
    var user_id: String,
    val vodid: String,
    val pid: String,
    var likeCount: Int,
    var style: Int,
    val commentName: String,
    var commentCount: Int
) : BaseRefreshFragment<CommentBean, VideoDiscussDetailViewModel>() {
    // Kept typed as CommentAdapter so its notify and setNewData calls can be made directly; the
    // base class only sees it through `adapter`, which is assigned at the end of initAdapter.
    var adapter2: CommentAdapter? = null
    // Row whose "more" button was pressed last; the comments observer appends fetched replies to
    // this row, so it must not change between the click and the result.
    var clickedPosition = 0
    override fun isActivityMode(): Boolean = false

    override fun viewModelClass(): Class<VideoDiscussDetailViewModel> = VideoDiscussDetailViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_video_discuss_detail

    override fun initViews() {
        rl_top.visibility = View.GONE
        layoutManager = LinearLayoutManager(mContext)
        // Sets the ids on the view model so its requests use this thread's parent comment and
        // video.
        viewModel.parentId = pid
        viewModel.videoId = vodid
        tv_send_comment.setOnClickListener {
            if (AppStore.isLoggedIn()) {
                val dialog = CommentDialog(mContext, "评论：$commentName")
                dialog.setOnCommentSubmitListener(object : CommentDialog.OnCommentSubmitListener {
                    override fun onSubmit(comment: String) {
                        viewModel.sendComment(comment, pid)
                    }
                })
                dialog.show()
            } else {
                AppStore.openLogin(true)
            }
        }
        tv_live_main.setOnClickListener {
            if (AppStore.isLoggedIn()) {
                // Header like toggle: style 0 means not yet liked, so the request sends 1 and the
                // count goes up. For example, style 0 with likeCount 5 sends 1, sets likeCount to
                // 6 and style to 1; a second click sends 0 and goes back to 5.
                viewModel.commentUp(user_id, pid, if (style == 0) 1 else 0)
                likeCount += if (style == 0) 1 else -1
                style = if (style == 0) 1 else 0
                updateLiveButton()
            } else {
                AppStore.openLogin(true)
            }
        }
        tv_send_comment.text = "我来评论 $commentName："
        updateLiveButton()
        val model = viewModel
        // Starts the comment count request in the background; the counts it may produce reach the
        // screen through the observers set up in observe().
        model.launch({ commentCountCoroutine(model) }, { })
    }

    fun updateLiveButton() {
        // The icon and colour follow style, so this must run after every change to style,
        // likeCount or commentCount.
        val img = mContext.resources.getDrawable(if (style == 0) R.mipmap.icon_comment3 else R.mipmap.icon_comment4)
        tv_live_main.setTextColor(resources.getColor(if (style == 0) R.color.text_color2 else R.color.color_f2376a))
        // setCompoundDrawables does not size the drawable itself, so bounds are set from its
        // intrinsic minimum size first or the icon would not show.
        img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        tv_live_main.setCompoundDrawables(null, img, null, null)
        tv_live_main.text = likeCount.toString()
        tv_discuss_num.text = "评论 $commentCount"
    }

    override fun observe() {
        super.observe()
        viewModel.commentSent.observe(this) {
            if (it == true) {
                // After a successful post the whole list is reloaded so the new comment appears.
                viewModel.refresh()
                Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.totalCount.observe(this) { s ->
            commentCount = s
            updateLiveButton()
        }
        viewModel.commentNum.observe(this) { num ->
            tv_discuss_num.text = "评论 ${num.comment_num}"
        }
        viewModel.comments.observe(this) { list ->
            // append the loaded replies to the comment whose "more" button was clicked
            if (list != null) {
                // get throws if clickedPosition is past the end of the current list, for example
                // after a refresh has shrunk it.
                viewModel.list.value?.get(clickedPosition)?.sub?.addAll(list)
            }
            adapter2?.notifyItemChanged(clickedPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initAdapter() {
        adapter2 = CommentAdapter(this)
        adapter2!!.setHeaderAndEmpty(true)
        // Dispatches on the id of the clicked child view; the ids handled here match those
        // registered with addOnClickListener in convert.
        adapter2!!.onItemChildClickListener = object : OnItemChildClickListener(), BaseQuickAdapter.OnItemChildClickListener {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                if (view?.id == R.id.tv_comment_num) {
                    val item = adapter.getItem(position) as CommentBean
                    if (AppStore.isLoggedIn()) {
                        val dialog = CommentDialog(mContext, "评论：" + item.comment_name)
                        dialog.setOnCommentSubmitListener(object : CommentDialog.OnCommentSubmitListener {
                            override fun onSubmit(comment: String) {
                                // The reply is posted with this row's comment_id as parent, unlike
                                // the header box, which uses pid.
                                viewModel.sendComment(comment, item.comment_id)
                            }
                        })
                        dialog.show()
                    } else {
                        AppStore.openLogin(true)
                    }
                } else if (view?.id == R.id.tv_live) {
                    if (AppStore.isLoggedIn()) {
                        val item = adapter.getItem(position) as CommentBean
                        viewModel.commentUp(item.user_id, item.comment_id, if (item.is_up == 0) 1 else 0)
                        // Flips the row's like flag locally right away, so the screen does not
                        // wait for the server.
                        viewModel.list.value?.get(position)?.is_up = if (item.is_up == 0) 1 else 0
                        if (item.is_up == 0) {
                            viewModel.list.value?.get(position)?.let { it.comment_up = viewModel.list.value?.get(position)?.comment_up!! - 1 }
                        } else {
                            viewModel.list.value?.get(position)?.let { it.comment_up = viewModel.list.value?.get(position)?.comment_up!! + 1 }
                        }
                        // Rebinds the whole list so the changed count and icon are drawn.
                        adapter2?.setNewData(viewModel.list.value)
                    } else {
                        AppStore.openLogin(true)
                    }
                } else if (view?.id == R.id.tv_add_data) {
                    clickedPosition = position
                    val item = adapter.getItem(position) as CommentBean
                    // page starts at 0, which means the row is collapsed. Each press adds one, so
                    // the first press gives 1 and later presses give 2, 3 and so on; the same
                    // number is passed to childListCoroutine below.
                    viewModel.list.value?.get(clickedPosition)?.page = viewModel.list.value?.get(clickedPosition)?.page!! + 1
                    // the first click only expands the replies already loaded, later clicks fetch more
                    if (viewModel.list.value?.get(clickedPosition)?.page == 1) {
                        adapter2?.notifyItemChanged(clickedPosition)
                    } else {
                        val model = viewModel
                        val comment = item.comment_id
                        val page = viewModel.list.value?.get(position)?.page!!
                        // The fetched replies come back through the comments observer, which adds
                        // them to this row's sub list and redraws it.
                        model.launch({ childListCoroutine(model, comment, page) }, {})
                    }
                } else if (view?.id == R.id.iv_avatar || view?.id == R.id.tv_username) {
                    // Goes through the base `adapter` field, which holds the same object as
                    // adapter2 once initAdapter has finished.
                    val item = this@VideoDiscussDetailFragment.adapter?.getItem(position) as CommentBean?
                    AppStore.openUserHome(item!!.user_id.toInt())
                }
            }
        }
        adapter = adapter2
    }

    class CommentAdapter(var fragment: VideoDiscussDetailFragment) :
        BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_video_comment_details) {
        /**
         * Binds one reply row: avatar, like icon, texts, the nested child list and the visibility
         * of its "more" button.
         */
        override fun convert(helper: BaseViewHolder, item: CommentBean?) {
            if (item == null) return
            Glide.with(mContext)
                .load(item.user_portrait)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<View>(R.id.iv_avatar) as ImageView)
            val img12: Drawable =
                if (item.is_up == 0) mContext.resources.getDrawable(R.mipmap.icon_comment3) else mContext.resources.getDrawable(
                    R.mipmap.icon_comment4
                )
            img12.setBounds(0, 0, img12.minimumWidth, img12.minimumHeight)
            helper.getView<TextView>(R.id.tv_live).setCompoundDrawables(img12, null, null, null)
            helper.setText(R.id.tv_username, item.comment_name)
                .setText(R.id.tv_time, TimeUtils.millis2String(item.comment_time * 1000))
                .setText(R.id.tv_comment, item.comment_content)
                .setText(R.id.tv_live, item.comment_up.toString())
                .setText(R.id.tv_comment_num, item.comment_reply.toString())
            helper.addOnClickListener(R.id.iv_avatar, R.id.tv_username)
            helper.addOnClickListener(R.id.tv_live)
            helper.addOnClickListener(R.id.tv_comment_num)
            helper.addOnClickListener(R.id.tv_add_data)
            // In this adapter the second argument of setGone means visible, so "more" shows only
            // while the server reports more replies than are held locally; for example,
            // comment_reply 5 with 3 loaded shows it.
            helper.setGone(
                R.id.tv_add_data,
                item.comment_reply > item.sub!!.size
            )
            val recyclerView = helper.getView<RecyclerView>(R.id.recycle)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            var data = ArrayList<CommentBean>()
            // collapsed comments show only their first two replies
            if (item.page == 0 && item.sub!!.size > 2) {
                item.sub?.subList(0, 2)?.let { data.addAll(it) }
                helper.setGone(R.id.tv_add_data, true)
            }
            if (data.size == 0) {
                // Otherwise the child adapter gets item.sub itself and not a copy, so replies
                // added to that list later are shown when the row is rebound.
                data = item.sub!!
            }
            val commentChildAdapter = CommentChildAdapter(data)
            recyclerView.adapter = commentChildAdapter
            // A new child adapter and listener are made on every bind; only avatar or name taps
            // open the author's home page.
            commentChildAdapter.setOnItemChildClickListener { _, view, position ->
                val child = commentChildAdapter.getItem(position)
                if (child != null && (view.id == R.id.iv_avatar || view.id == R.id.tv_username)) {
                    AppStore.openUserHome(child.user_id.toInt())
                }
            }
        }
    }
}
