package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;

import app.store.AppStore;

/**
 * The detail page's comment box (rl_comment): logged-in users get the comment dialog, whose text
 * CommentSubmitListener sends. Everyone else is sent to login and sees no dialog.
 */
public final class VipClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public VipClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppStore store = AppStore.INSTANCE;
        if (store.isLoggedIn()) {
            CommentDialog tipDialog = new CommentDialog(fragment.getMContext(), "");
            tipDialog.setOnCommentSubmitListener(new CommentSubmitListener(fragment));
            tipDialog.show();
        } else {
            store.openLogin(true);
        }
    }
}
