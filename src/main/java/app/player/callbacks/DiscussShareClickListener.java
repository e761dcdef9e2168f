/*
 * Click handler on the discussion list fragment that opens a CommentDialog for a new comment when
 * a user is logged in, and starts login otherwise.
 */
package app.player.callbacks;

import android.view.View;

import app.store.AppStore;

import com.video.video.VideoDiscussFragment;

public final class DiscussShareClickListener implements View.OnClickListener {
    public final VideoDiscussFragment fragment;

    public DiscussShareClickListener(VideoDiscussFragment videoDiscussFragment) {
        this.fragment = videoDiscussFragment;
    }

    @Override
    public final void onClick(View view) {
        AppStore appStore = AppStore.INSTANCE;
        if (appStore.isLogin()) {
            CommentDialog commentDialog = new CommentDialog(fragment.getMContext(), null, 2);
            // A DiscussCommentListener on the same fragment is set before show, so the dialog
            // never appears without a listener.
            commentDialog.setOnCommentListener(new DiscussCommentListener(fragment));
            commentDialog.show();
        } else {
            appStore.toLogin(true);
        }
    }
}
