/*
 * Click handler that toggles the like on a comment in the discussion detail fragment, or starts
 * login when no user is logged in. It sends the new state to the view model, then updates the
 * fragment's like state and count locally without waiting for a reply.
 */
package app.player.callbacks;

import android.view.View;

import app.store.AppStore;

import com.video.video.VideoDiscussDetailFragment;
import com.video.video.VideoDiscussDetailViewModel;

public final class DiscussLikeClickListener implements View.OnClickListener {
    public final VideoDiscussDetailFragment fragment;

    public DiscussLikeClickListener(VideoDiscussDetailFragment videoDiscussDetailFragment) {
        this.fragment = videoDiscussDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AppStore appStore = AppStore.INSTANCE;
        if (appStore.isLogin()) {
            VideoDiscussDetailViewModel model = (VideoDiscussDetailViewModel) fragment.getViewModel();
            String commentId = fragment.commentId;
            String vodId = fragment.vodId;
            int likeState = fragment.likeState;
            int newState = 0;
            // The request carries the flipped state: a likeState of 0 sends 1, and any other value
            // sends 0.
            model.like(commentId, vodId, likeState == 0 ? 1 : 0);
            if (fragment.likeState == 0) {
                newState = 1;
            }
            fragment.likeState = newState;
            if (newState == 1) {
                // Example: likeState 0 with likeCount 5 becomes 1 and 6; a second click returns it
                // to 0 and 5.
                fragment.likeCount++;
            } else {
                fragment.likeCount--;
            }
            fragment.updateLike();
        } else {
            appStore.toLogin(true);
        }
    }
}
