/*
 * Validates the seconds typed into the skip-time dialog and saves them. Empty input and values
 * above 180 only post a toast message and leave the dialog open. An accepted value goes to the
 * head or end skip LiveData, chosen by isHead, and is persisted under mVideoHead or mVideoEnd
 * before the dialog closes.
 */
package app.player.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.video.video.PlaySettingFragment;
import com.video.video.PlayerViewModel;

import app.util.CacheUtils;

public final class SkipTimeInputClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText input;
    public final boolean isHead;
    public final PlaySettingFragment fragment;

    public SkipTimeInputClickListener(EditText editText, PlaySettingFragment playSettingFragment, boolean z, AlertDialog alertDialog) {
        this.input = editText;
        this.fragment = playSettingFragment;
        this.isHead = z;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String s = this.input.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ((PlayerViewModel) fragment.getMViewModel()).getToastStr().setValue("\u8bf7\u8f93\u5165\u79d2\u6570");
        } else if (Integer.parseInt(s) > 180) {
            ((PlayerViewModel) fragment.getMViewModel()).getToastStr().setValue("\u79d2\u6570\u4e0d\u5f97\u9ad8\u4e8e180");
        } else {
            int seconds = Integer.parseInt(s);
            // The LiveData and the cache key are paired by isHead, so the shown value and the
            // stored value always belong to the same end of the video.
            if (this.isHead) {
                ((PlayerViewModel) fragment.getMViewModel()).skipHeadSeconds.setValue(seconds);
                CacheUtils.putInt(fragment.getMContext(), "mVideoHead", seconds);
            } else {
                ((PlayerViewModel) fragment.getMViewModel()).skipEndSeconds.setValue(seconds);
                CacheUtils.putInt(fragment.getMContext(), "mVideoEnd", seconds);
            }
            this.dialog.dismiss();
        }
    }
}
