/*
 * Click handler that opens a CommentDialog for a reply, with a DiscussReplyListener on the
 * discussion detail fragment, when a user is logged in. Otherwise it starts login.
 */
package app.player.callbacks;

import android.view.View;

import app.store.AppStore;

import com.video.video.VideoDiscussDetailFragment;

public final class DiscussLoginClickListener implements View.OnClickListener {
    public final VideoDiscussDetailFragment fragment;

    public DiscussLoginClickListener(VideoDiscussDetailFragment videoDiscussDetailFragment) {
        this.fragment = videoDiscussDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AppStore appStore = AppStore.INSTANCE;
        if (appStore.isLogin()) {
            CommentDialog commentDialog = new CommentDialog(fragment.getMContext(), null, 2);
            // The listener is attached before show, so the dialog never appears without one.
            commentDialog.setOnCommentListener(new DiscussReplyListener(fragment));
            commentDialog.show();
        } else {
            appStore.toLogin(true);
        }
    }
}
