/*
 * Confirm button of QuitDialog: it closes the popup's dialog, then starts MainActivity again with
 * an exit extra set to true.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.MainActivity;
import cn.torvolin.main.page.main.QuitDialog;

public final class QuitConfirmListener implements View.OnClickListener {

    public final QuitDialog dialog;
    public QuitConfirmListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog x = dialog.dialog;
        // The dialog is dismissed first; the popup's context is then read and used to send the
        // intent.
        x.dismiss();
        Context context = dialog.getContext();
        // MainActivity closes the app when it receives the "exit" extra
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("exit", true);
        context.startActivity(intent);
    }

}
