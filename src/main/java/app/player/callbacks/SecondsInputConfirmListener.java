/*
 * Confirm handler for a seconds-entry AlertDialog. Empty input or a value over 180 is rejected
 * with a toast, and the dialog stays open. Otherwise the value is shown in the head or end label
 * of the owning PlayMoreDialog, reported through onSkipTimeSet, and the dialog is dismissed.
 */
package app.player.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.video.video.PlayMoreDialog;
import com.video.video.R;

public final class SecondsInputConfirmListener implements View.OnClickListener {
    public final EditText input;
    public final PlayMoreDialog owner;
    public final boolean isHead;
    public final AlertDialog dialog;

    public SecondsInputConfirmListener(EditText input, PlayMoreDialog owner, boolean isHead, AlertDialog dialog) {
        this.input = input;
        this.owner = owner;
        this.isHead = isHead;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.input;
        boolean isHead = this.isHead;
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(owner.getContext(), "请输入秒数", Toast.LENGTH_SHORT).show();
            return;
        }
        // 180 itself is accepted and 181 is rejected.
        if (Integer.parseInt(text) > 180) {
            Toast.makeText(owner.getContext(), "秒数不得高于180", Toast.LENGTH_SHORT).show();
            return;
        }
        // The head label is updated through a posted HeadTextRunnable, while the end label is set
        // directly.
        if (isHead) {
            ((TextView) owner.findViewById(R.id.tv_head)).post(new HeadTextRunnable(owner, text));
        } else {
            ((TextView) owner.findViewById(R.id.tv_end)).setText(text);
        }
        // The text is parsed again, so the listener gets the same int that passed the 180 check.
        owner.listener.onSkipTimeSet(isHead, Integer.parseInt(text));
        dialog.dismiss();
    }
}
