/*
 * LiveData observer that copies the like and comment counts from a CommentNumBean into the
 * discussion fragment, then asks it to refresh through updateLiveButton.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.video.base.bean.CommentNumBean;
import com.video.video.VideoDiscussDetailFragment;

public final class CommentNumObserver implements Observer {
    public final VideoDiscussDetailFragment fragment;

    public CommentNumObserver(VideoDiscussDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentNumBean commentNumBean = (CommentNumBean) obj;
        int initialPosition = VideoDiscussDetailFragment.initialPosition;
        // A null value leaves both counts and the button unchanged.
        if (commentNumBean != null) {
            fragment.likeCount = commentNumBean.getUp_num();
            fragment.commentCount = commentNumBean.getComment_num();
            // Runs after both fields are set, so the refresh reads the new counts.
            fragment.updateLiveButton();
        }
    }
}
