/*
 * Re-enables the tvAppUpdate button of its AppUpdateDialog when run, so it can be posted to unlock
 * the button at a later moment.
 */
package app.main;

import android.app.Dialog;
import android.widget.TextView;

import cn.torvolin.main.R;

public final class EnableUpdateButtonTask implements Runnable {

    public final AppUpdateDialog dialog;
    public EnableUpdateButtonTask(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        ((TextView) dialog.findViewById(R.id.tvAppUpdate)).setEnabled(true);
    }
}
