/*
 * Shows a video's comments in a refreshable fragment backed by PlayerViewModel. lazyLoadData
 * starts a refresh, and the base class feeds the pages into CommentAdapter, which binds the
 * avatar, like state, counts and up to two reply previews for each row. Taps on child views are
 * routed by view id: the reply areas open VideoDiscussDetailActivity, the comment body opens a
 * reply dialog, the like count toggles the like on the server and in the local list, and the
 * avatar or name opens the user's home. Replying and liking need a login; without one,
 * AppStore.openLogin is called instead.
 */
package com.video.video

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.video.base.bean.CommentBean
import com.video.base.ui.BaseRefreshFragment

import app.store.AppStore
import app.player.callbacks.CommentDialog
import app.player.callbacks.DiscussRefreshObserver
import app.player.callbacks.DiscussShareClickListener

import g.d.a.b.m_2

import kotlinx.android.synthetic.main.fragment_video_discuss.*

class VideoDiscussFragment : BaseRefreshFragment<CommentBean, PlayerViewModel>() {
    override fun isActivityMode(): Boolean {
        return true
    }

    class CommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_video_comment) {
        /**
         * Builds "name:content" and colours only the name grey. For name "Ann" and content "hi",
         * the text is "Ann:hi" and the span covers characters 0 to 3, so the colon and the content
         * keep the view's own colour.
         */
        fun setCommentSpan(name: String, content: String, tv: TextView) {
            val builder = SpannableString(name + ":" + content)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#777777")), 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tv.text = builder
        }

        override fun convert(helper: BaseViewHolder, item: CommentBean?) {
            if (item == null) return
            val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
            Glide.with(mContext).load(item.user_portrait).apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivAvatar)
            // An is_up of 0 picks the not-liked icon_comment3; any other value picks
            // icon_comment4.
            val drawable = if (item.is_up == 0) mContext.resources.getDrawable(R.mipmap.icon_comment3) else mContext.resources.getDrawable(R.mipmap.icon_comment4)
            // Bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds
            // variant, draws nothing for a drawable without bounds.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val tvLive = helper.getView<TextView>(R.id.tv_live)
            tvLive.setCompoundDrawables(drawable, null, null, null)
            helper.setText(R.id.tv_username, item.comment_name).setText(R.id.tv_time, m_2.a(item.comment_time * 1000L)).setText(R.id.tv_comment, item.comment_content).setText(R.id.tv_live, item.comment_up.toString()).setText(R.id.tv_comment_num, item.comment_reply.toString())

            // setGone(id, false) hides a view. A comment_id of "0" therefore removes the reply,
            // like and reply-count controls, so such a row can't be replied to or liked.
            if ("0" == item.comment_id) {
                helper.setGone(R.id.ll_comment, false)
                helper.setGone(R.id.tv_live, false)
                helper.setGone(R.id.tv_comment_num, false)
            } else {
                helper.setGone(R.id.ll_comment, true)
                helper.setGone(R.id.tv_live, true)
                helper.setGone(R.id.tv_comment_num, true)
            }

            // A null or empty sub list hides the whole preview block.
            if (item.sub.isNullOrEmpty()) {
                helper.setGone(R.id.ll_recomment, false)
            } else {
                helper.setGone(R.id.ll_recomment, true)

                // One reply shows one preview, two replies show two, and three or more (the else
                // branch, since empty lists were handled above) show the first two plus the
                // tv_recomment_see view.
                when (item.sub!!.size) {
                    1 -> {
                        helper.setGone(R.id.tv_recomment1, true)
                        helper.setGone(R.id.tv_recomment2, false)
                        helper.setGone(R.id.tv_recomment_see, false)
                        setCommentSpan(item.sub!![0].comment_name, item.sub!![0].comment_content, helper.getView(R.id.tv_recomment1))
                    }
                    2 -> {
                        helper.setGone(R.id.tv_recomment1, true)
                        helper.setGone(R.id.tv_recomment2, true)
                        helper.setGone(R.id.tv_recomment_see, false)
                        setCommentSpan(item.sub!![0].comment_name, item.sub!![0].comment_content, helper.getView(R.id.tv_recomment1))
                        setCommentSpan(item.sub!![1].comment_name, item.sub!![1].comment_content, helper.getView(R.id.tv_recomment2))
                    }
                    else -> {
                        helper.setGone(R.id.tv_recomment1, true)
                        helper.setGone(R.id.tv_recomment2, true)
                        helper.setGone(R.id.tv_recomment_see, true)
                        setCommentSpan(item.sub!![0].comment_name, item.sub!![0].comment_content, helper.getView(R.id.tv_recomment1))
                        setCommentSpan(item.sub!![1].comment_name, item.sub!![1].comment_content, helper.getView(R.id.tv_recomment2))
                    }
                }

                // The preview block only becomes clickable on rows that actually have replies.
                helper.addOnClickListener(R.id.ll_recomment)
            }

            // These ids are delivered to the child-click listener set up below, which tells them
            // apart by view id.
            helper.addOnClickListener(R.id.ll_comment)
            helper.addOnClickListener(R.id.iv_avatar)
            helper.addOnClickListener(R.id.tv_username)
            helper.addOnClickListener(R.id.tv_live)
            helper.addOnClickListener(R.id.tv_comment_num)
        }
    }

    // Held lazily so that initAdapter and the like handler's setNewData both use the same adapter
    // instance.
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            setHeaderAndEmpty(true)
            setOnItemChildClickListener(object : OnItemChildClickListener(), BaseQuickAdapter.OnItemChildClickListener {
                override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                    // Tapping either the reply previews or the reply count opens the detail screen
                    // for that comment.
                    if (view?.id == R.id.ll_recomment || view?.id == R.id.tv_comment_num) {
                        val item = adapter.getItem(position) as CommentBean
                        // The !! throws if the view model's parentId is null at the moment of the
                        // tap.
                        VideoDiscussDetailActivity.launch(mContext, item, viewModel.parentId!!)
                    } else if (view?.id == R.id.ll_comment) {
                        // 评论点击：弹出评论输入框（需登录）
                        val item = adapter.getItem(position) as CommentBean
                        if (AppStore.isLoggedIn()) {
                            val dialog = CommentDialog(mContext, "回复：" + item.comment_name)
                            dialog.setOnCommentSubmitListener(object : CommentDialog.OnCommentSubmitListener {
                                override fun onSubmit(text: String) {
                                    // The reply is sent against the tapped comment's id and its
                                    // author's user_id.
                                    viewModel.sendComment(text, item.comment_id, item.user_id, "0")
                                }
                            })
                            dialog.show()
                        } else {
                            AppStore.openLogin(true)
                        }
                    } else if (view?.id == R.id.tv_live) {
                        // 评论点赞：需登录
                        if (AppStore.isLoggedIn()) {
                            // 评论点赞
                            val item = adapter.getItem(position) as CommentBean
                            // The requested state is the inverse of the current one: 0 becomes 1,
                            // and any other value becomes 0.
                            viewModel.commentUp(item.user_id, item.comment_id, if (item.is_up == 0) 1 else 0)
                            // This writes into the view model's list at the adapter's position, so
                            // the two must line up for the right row to change.
                            viewModel.comments.value?.get(position)?.is_up = if (item.is_up == 0) 1 else 0
                            // The branch reads item.is_up after the write above. When item is the
                            // same object as the list entry, a like leaves is_up at 1 and adds one
                            // to the count, while an unlike leaves 0 and subtracts one.
                            if (item.is_up == 0) {
                                viewModel.comments.value?.get(position)?.comment_up = viewModel.comments.value?.get(position)?.comment_up!! - 1
                            } else {
                                viewModel.comments.value?.get(position)?.comment_up = viewModel.comments.value?.get(position)?.comment_up!! + 1
                            }

                            // The whole list is pushed back to the adapter so the new icon and
                            // count are redrawn.
                            commentAdapter.setNewData(viewModel.comments.value)
                        } else {
                            AppStore.openLogin(true)
                        }
                    } else if (view?.id == R.id.iv_avatar || view?.id == R.id.tv_username) {
                        // 跳转对应用户首页
                        val item = adapter.getItem(position) as CommentBean
                        // Empty ids are skipped, and toInt needs a numeric user_id.
                        if (!TextUtils.isEmpty(item.user_id)) {
                            AppStore.openUserHome(item.user_id.toInt())
                        }
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_discuss

    override fun initAdapter() {
        adapter = commentAdapter
    }

    override fun initViews() {
        // Comments are laid out in a single vertical list.
        layoutManager = LinearLayoutManager(mContext)
        // Taps on rl_comment are handled by DiscussShareClickListener, which is given this
        // fragment.
        rl_comment.setOnClickListener(DiscussShareClickListener(this@VideoDiscussFragment))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first page is loaded only when the base class triggers its lazy load, not when the
        // fragment is created.
        viewModel.refresh()
    }

    override fun observe() {
        super.observe()
        // Emissions from commentSentLive are handled by DiscussRefreshObserver, which is given
        // this fragment.
        viewModel.commentSentLive.observe(this, DiscussRefreshObserver(this@VideoDiscussFragment))
    }

    override fun viewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

}
