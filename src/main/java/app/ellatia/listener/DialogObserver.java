/*
 * Shows a new NoDataDialog wired to a ShortVideoActionListener for the activity on every change of
 * the observed value.
 */
package app.ellatia.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

import app.player.callbacks.NoDataDialog;


public final class DialogObserver implements Observer {

    public final ShortVideoActivity activity;

    public DialogObserver(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // The Boolean is cast but never read, so true and false both open the dialog.
        Boolean showdialog = (Boolean) it;
        NoDataDialog noDataDialog = new NoDataDialog(activity, new ShortVideoActionListener(activity));
        noDataDialog.show();
    }
}
