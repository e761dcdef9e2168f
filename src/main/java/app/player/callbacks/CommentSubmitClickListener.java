/*
 * Click handler for a CommentDialog's send button. It reads the etComment field and trims it.
 * Empty text gets a toast; otherwise the dialog closes and the trimmed text goes to the dialog's
 * submit listener.
 */
package app.player.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.video.video.R;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.text.StringsKt;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public CommentSubmitClickListener(CommentDialog commentDialog) {
        this.dialog = commentDialog;
    }

    @Override
    public final void onClick(View view) {
        Editable text = ((EditText) dialog.findViewById(R.id.etComment)).getText();
        String content = StringsKt.trim(text).toString();
        // Whitespace-only input trims to length 0, so "   " is rejected just like empty text and
        // the dialog stays open.
        if (content.length() == 0) {
            ToastUtils.showShort("评论内容不能为空");
        } else {
            dialog.dismiss();
            dialog.hideInput();
            CommentDialog.OnCommentSubmitListener listener = dialog.getListener();
            // With no listener set, the text is dropped after the dialog has already closed.
            if (listener != null) {
                listener.onSubmit(content);
            }
        }
    }
}
