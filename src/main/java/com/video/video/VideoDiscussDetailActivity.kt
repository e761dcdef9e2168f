/*
 * Shows one comment in full: its author, text and date, an optional card for the linked video, and
 * a VideoDiscussDetailFragment for the replies. launch packs the CommentBean and the video id into
 * the Intent. initView unpacks both before building anything, so both extras are required. The
 * fragment receives the comment's ids, like state and reply data as constructor arguments. The
 * header views are filled directly from the bean.
 */
package com.video.video

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.format.DateFormats
import app.player.callbacks.ShareTextClickListener
import com.video.base.bean.CommentBean
import com.video.base.ui.BaseViewModel
import com.video.base.ui.BaseVmActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class VideoDiscussDetailActivity : BaseVmActivity<BaseViewModel>() {

    companion object {
        const val defaultIndex=0

        /**
         * initView reads both extras back under these same keys, so the key strings must stay in
         * sync.
         */
        fun launch(context: Context, commentBean: CommentBean,vodId:String) {
            val intent = Intent(context, VideoDiscussDetailActivity::class.java)
            intent.putExtra("commentBean", commentBean)
            intent.putExtra("vodId", vodId)
            context.startActivity(intent)
        }
    }

    override fun getLightMode(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_video_discuss_details

    override fun initView() {
        setHeadTitle("评论详情")
        setHeadTitleColor(R.color.text_color)
        setBackIsWhite(false)
        // If the commentBean extra is missing, the cast fails, and if vodId is missing, !! throws.
        // Either way initView cannot proceed unless both extras are present.
        val commentBean = intent?.getSerializableExtra("commentBean") as CommentBean
        val vodId = intent?.getStringExtra("vodId")!!
        //评论回复详情
        supportFragmentManager.beginTransaction().add(R.id.container,
            VideoDiscussDetailFragment(commentBean.user_id,vodId,commentBean.comment_id,commentBean.comment_up,commentBean.is_up,commentBean.comment_name,commentBean.comment_reply)
        ).commit()

        Glide.with(this)
            .load(commentBean.user_portrait)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById<ImageView>(R.id.iv_avatar))
        findViewById<TextView>(R.id.tv_username).text=commentBean.comment_name
        findViewById<TextView>(R.id.tv_comment).text=commentBean.comment_content
        // comment_time is treated as seconds and scaled to milliseconds. For example, 86400
        // becomes 86400000, which is then formatted as MM-dd.
        findViewById<TextView>(R.id.tv_time).text=DateFormats.formatDate(commentBean.comment_time*1000,"MM-dd")


        //视频相关的布局
        if (!TextUtils.isEmpty(commentBean.vod_name)) {
            // The video card is made visible only here. When vod_name is empty, ll_video keeps the
            // layout's own visibility, but its click listener is still attached below.
            findViewById<LinearLayout>(R.id.ll_video).visibility = View.VISIBLE
            val vodPic = commentBean.vod_pic
            val imgVideo: ImageView = findViewById(R.id.img_video)
            // cover is only loaded when a picture url is present
            if (!vodPic.isNullOrEmpty()) {
                // RESOURCE disk caching stores the decoded cover rather than the original
                // download.
                Glide.with(this).load(vodPic).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgVideo)
            }
            findViewById<TextView>(R.id.tv_title_video).text=commentBean.vod_name
            findViewById<TextView>(R.id.tv_msg_video).text=commentBean.vod_remarks
        }
        //视频相关的布局点击
        findViewById<LinearLayout>(R.id.ll_video).setOnClickListener(ShareTextClickListener(vodId))
    }

    override fun initData() {
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
