package app.main;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Dismisses whatever Dialog the Kotlin Ref holds at click time, so the dialog can be put into the
 * ref after this listener is created.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final Ref.ObjectRef dialogRef;
    public DialogDismissClickListener(Ref.ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        ((Dialog) dialogRef.element).dismiss();
    }
}
