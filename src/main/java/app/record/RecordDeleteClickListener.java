/*
 * Asks for confirmation before deleting the selected watch records. Each click builds a new
 * confirm dialog with confirm and cancel buttons and the delete question. It stores the dialog in
 * the activity's dialogFragment field, shows it if it is not yet added, and sets
 * RecordDeleteListener as its action listener.
 */
package app.record;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.torvolin.main.page.record.RecordActivity;

import com.video.base.ui.AbsDialogFragment;
import com.video.base.ui.ComfirmDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecordDeleteClickListener implements View.OnClickListener {
    public final RecordActivity activity;

    public RecordDeleteClickListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onClick(View view) {
        RecordActivity recordActivity = this.activity;
        ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "您确定要删除选中的观看记录吗？", true);
        // The dialog is kept on the activity, so code that reads dialogFragment gets the one built
        // by the latest click; each click replaces it.
        recordActivity.dialogFragment = comfirmDialogFragment;
        Intrinsics.checkNotNull(comfirmDialogFragment);
        // A newly constructed DialogFragment is not added yet, so on this path the dialog is
        // always shown.
        if (!comfirmDialogFragment.isAdded()) {
            DialogFragment dialogFragment = recordActivity.dialogFragment;
            Intrinsics.checkNotNull(dialogFragment);
            dialogFragment.show(recordActivity.getSupportFragmentManager(), "ComfirmDialogFragment");
        }
        AbsDialogFragment absDialogFragment = recordActivity.dialogFragment;
        Intrinsics.checkNotNull(absDialogFragment);
        // show only schedules a fragment transaction, so setting the listener right after still
        // happens on the same main-thread pass.
        absDialogFragment.setOnActionListener(new RecordDeleteListener(recordActivity));
    }
}
