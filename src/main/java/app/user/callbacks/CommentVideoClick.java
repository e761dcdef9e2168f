/*
 * Handles taps on child views inside the comment list. Only a tap on the video area does anything.
 * It fetches the comment at that position through the fragment's adapter and passes the comment's
 * video id to ShortVideoChecker.checkShortVideo.
 */
package app.user.callbacks;

import android.view.View;

import app.player.callbacks.ShortVideoChecker;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.MyCommentFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.CommentBean;

public final class CommentVideoClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final MyCommentFragment fragment;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_video) {
            BaseQuickAdapter listAdapter = fragment.adapter;
            CommentBean item;
            // A missing adapter, a null item or a null video id each end the handler without any
            // action.
            if (listAdapter != null) {
                item = (CommentBean) listAdapter.getItem(position);
            } else {
                item = null;
            }
            if (item != null) {
                String vid = item.getVod_id();
                if (vid != null) {
                    ShortVideoChecker.checkShortVideo(vid);
                }
            }
        }
    }

    public CommentVideoClick(MyCommentFragment fragment) {
        this.fragment = fragment;
    }
}
