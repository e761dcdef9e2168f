/*
 * Shows the next page of a comment's replies on click. Each click appends up to three replies from
 * getSub() to the child adapter, starting at page × 3, and then advances the comment's page. When
 * the remaining replies fit in the current page, all of them are added and the load-more label is
 * hidden.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.TextView;

import com.video.base.bean.CommentBean;
import com.video.video.CommentChildAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LoadMoreRepliesClickListener implements View.OnClickListener {
    public final TextView loadMoreView;
    public final TextView replyCountView;
    public final CommentBean comment;
    public final CommentChildAdapter adapter;

    public LoadMoreRepliesClickListener(TextView loadMoreView, TextView replyCountView, CommentBean comment, CommentChildAdapter adapter) {
        this.loadMoreView = loadMoreView;
        this.replyCountView = replyCountView;
        this.comment = comment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Integer num = null;
        loadMoreView.setText("展开更多回复");
        replyCountView.setVisibility(View.VISIBLE);
        ArrayList<CommentBean> sub = comment.getSub();
        if (sub != null) {
            num = Integer.valueOf(sub.size());
        }
        // A null reply list fails here, so getSub() must be non-null before this listener is
        // clicked.
        kotlin.jvm.internal.Intrinsics.checkNotNull(num);
        // Replies are shown three per page
        if (num.intValue() > (comment.getPage() + 1) * 3) {
            ArrayList<CommentBean> sub2 = comment.getSub();
            List subList = sub2 != null ? sub2.subList(comment.getPage() * 3, (comment.getPage() + 1) * 3) : null;
            if (subList != null) {
                adapter.getData().addAll(subList);
            }
        } else {
            // With 7 replies at page 2, 7 > 9 is false, so subList(6, 7) adds the last reply and
            // the label is hidden.
            ArrayList<CommentBean> sub3 = comment.getSub();
            List subList2 = sub3 != null ? sub3.subList(comment.getPage() * 3, comment.getSub().size()) : null;
            if (subList2 != null) {
                adapter.getData().addAll(subList2);
            }
            loadMoreView.setVisibility(View.GONE);
        }
        // The page advances on both branches, which is why CommentExpandClickListener resets it to
        // 0 to start over.
        comment.setPage(comment.getPage() + 1);
        adapter.notifyDataSetChanged();
    }
}
