package app.player.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.video.video.R;

import g.d.a.b.n_2;

import j.v.StringsKt;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public CommentSubmitClickListener(CommentDialog commentDialog) {
        this.dialog = commentDialog;
    }

    @Override
    public final void onClick(View view) {
        Editable text = ((EditText) dialog.findViewById(R.id.etComment)).getText();
        // Input is trimmed, so whitespace-only text counts as empty and is rejected with a message
        // while the dialog stays open.
        String content = StringsKt.trim(text).toString();
        if (content.length() == 0) {
            n_2.d("评论内容不能为空");
        } else {
            dialog.dismiss();
            dialog.hideInput();
            CommentDialog.OnCommentListener listener = dialog.listener;
            // With no listener, the dialog still closes and the text is dropped.
            if (listener != null) {
                listener.onComment(content);
            }
        }
    }
}
