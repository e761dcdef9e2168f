/*
 * Observer that merges a newly loaded page of sub-comments into the comment at the fragment's
 * clickedPosition. It appends the received list to that comment's getSub() list inside the view
 * model's list, then asks the fragment's adapter2 to rebind only that row.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.video.base.bean.CommentBean;
import com.video.video.VideoDiscussDetailFragment;
import com.video.video.VideoDiscussDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SubCommentsObserver implements Observer {
    public final VideoDiscussDetailFragment fragment;
    public final VideoDiscussDetailViewModel viewModel;

    public SubCommentsObserver(VideoDiscussDetailFragment fragment, VideoDiscussDetailViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int initialPosition = VideoDiscussDetailFragment.initialPosition;
        // A null or empty result, or a missing adapter2, skips everything, so nothing is appended
        // or redrawn.
        if (!(list == null || list.isEmpty()) && fragment.adapter2 != null) {
            List list2 = (List) viewModel.list.getValue();
            if (list2 != null) {
                // clickedPosition must be a valid index into viewModel.list, or get throws here.
                CommentBean commentBean = (CommentBean) list2.get(fragment.clickedPosition);
                if (commentBean != null) {
                    ArrayList<CommentBean> sub = commentBean.getSub();
                    if (sub != null) {
                        sub.addAll(list);
                    }
                }
            }
            RecyclerView.Adapter adapter2 = fragment.adapter2;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(fragment.clickedPosition);
            }
        }
    }
}
