/*
 * Binds one CommentBean to a child comment row. The row gets a circular avatar through Glide, the
 * name, an HTML-coloured body with the time appended, and the time and like count. A reply flag
 * can replace the body with a coloured "回复 nick:" span. The like icon, like count and reply count
 * views are then hidden.
 */
package com.video.video

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.CommentBean
import app.util.CacheUtils

class CommentChildAdapter(sub: ArrayList<CommentBean>) : BaseQuickAdapter<CommentBean, BaseViewHolder>(
    R.layout.item_video_comment_child, sub) {
    override fun convert(holder: BaseViewHolder, bean: CommentBean?) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_avatar)
        if (bean != null) {
            val options = RequestOptions.bitmapTransform(CircleCrop())
                .error(com.video.base.R.mipmap.img_cover)
                .placeholder(com.video.base.R.mipmap.img_cover)
            // With no portrait URL, Glide is not called, so a recycled row keeps whatever image
            // its ImageView last showed.
            if (!bean.user_portrait.isNullOrEmpty()) {
                Glide.with(mContext).load(bean?.user_portrait).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(options).into(ivIcon)
            }
            // An is_up of 0 selects the ic_user_wdz icon and #999999 text. Any other value selects
            // ic_user_dz and #FC4C4C.
            if (bean.is_up == 0) {
                holder.setImageResource(R.id.iv_live, R.mipmap.ic_user_wdz)
            } else {
                holder.setImageResource(R.id.iv_live, R.mipmap.ic_user_dz)
            }
            holder.setTextColor(
                R.id.tv_live,
                if (bean.is_up == 0) Color.parseColor("#999999") else Color.parseColor("#FC4C4C")
            )
            holder.setText(R.id.tv_username, bean.comment_name)
            val tvContent = holder.getView<TextView>(R.id.tv_comment)
            // When comment_ppid equals comment_pid, the body is just the content. Otherwise it
            // starts with "回复 " and to_nick_name. In both cases comment_time is multiplied by 1000
            // before formatting, and the !! throws if it is null.
            if(bean.comment_ppid== bean.comment_pid ){
                tvContent.text = Html.fromHtml("<font color='#1A1A1A'>" +htmlText(bean?.comment_content)+"</font>"+"<font color='#999999'>" + "   " + CacheUtils.formatTime(
                    bean?.comment_time?.times(
                        1000L
                    )!!
                )+"</font>")
            }else{
                tvContent.text = Html.fromHtml("<font color='#1A1A1A'>回复 </font>"+"<font color='#999999'>" + htmlText(bean?.to_nick_name) +": </font>"+ "<font color='#1A1A1A'>" +htmlText(bean?.comment_content)+"</font>"+"<font color='#999999'>" + "   " + CacheUtils.formatTime(
                    bean?.comment_time?.times(
                        1000L
                    )!!
                )+"</font>")
            }

            holder.setText(
                R.id.tv_time,
                CacheUtils.formatTime(bean?.comment_time?.times(1000L)!!)
            )
                .setText(R.id.tv_live, bean.comment_up.toString())
            if (!bean.sub.isNullOrEmpty()) {
            }
            val tvCommentNum = holder.getView<View>(R.id.tv_comment_num)
            // INVISIBLE keeps these views' space in the layout, so the like icon and count set
            // above still size the row without showing.
            tvCommentNum.setVisibility(View.INVISIBLE)
            val ivAvatar = holder.getView<View>(R.id.iv_live)
            ivAvatar.setVisibility(View.INVISIBLE)
            val tvLive = holder.getView<View>(R.id.tv_live)
            tvLive.setVisibility(View.INVISIBLE)

            // is_reply 1 replaces the HTML body with plain text and drops the appended time. The
            // span starts after "回复 " (index 3) and ends before ": ". For nick "Ann", the prefix
            // "回复 Ann: " has length 8, so indices 3 to 6 colour exactly "Ann". A null nick shows
            // as "null".
            if (bean?.is_reply == 1) {
                val nickName = bean?.nick_name
                val prefix = "回复 $nickName: "
                val text = bean?.comment_content
                val tv_comment = holder.getView<View>(R.id.tv_comment) as TextView
                val spannablePrefix = SpannableString(prefix + text)
                val prefixLength = prefix.length
                val textColor = ForegroundColorSpan(Color.parseColor("#777777"))
                spannablePrefix.setSpan(
                    textColor,
                    3,
                    prefixLength - 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tv_comment.text = spannablePrefix
            }
        }
    }

    /**
     * Escapes <, >, &, and quotes, so user text cannot inject tags into the fromHtml markup. A
     * null value becomes the text "null".
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())
}
