/*
 * Collapses a comment's visible replies on click. It empties the child adapter, shows the expand
 * label with the total reply count and hides the collapse label. It then rewinds the comment's
 * paging so replies are shown again from the start.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.TextView;

import com.video.base.bean.CommentBean;
import com.video.video.CommentChildAdapter;

import java.util.ArrayList;

public final class CommentExpandClickListener implements View.OnClickListener {
    public final CommentChildAdapter adapter;
    public final TextView expandView;
    public final TextView collapseView;
    public final CommentBean comment;

    public CommentExpandClickListener(CommentChildAdapter adapter, TextView expandView, TextView collapseView, CommentBean comment) {
        this.adapter = adapter;
        this.expandView = expandView;
        this.collapseView = collapseView;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        expandView.setVisibility(View.VISIBLE);
        collapseView.setVisibility(View.GONE);
        StringBuilder sb = new StringBuilder();
        sb.append("展开");
        ArrayList<CommentBean> sub = comment.getSub();
        sb.append(sub != null ? Integer.valueOf(sub.size()) : null);
        sb.append("条回复");
        expandView.setText(sb.toString());
        // Page 0 makes the next load-more click add replies from index 0 again.
        comment.setPage(0);
    }
}
