/*
 * Centered, wrap-content dialog in the BottomDialog style that shows a message and wires its no
 * and yes buttons to the cancel and confirm click handlers. The constructor only stores the
 * callback, message and cost. The views are built in onCreate, which Dialog calls the first time
 * the dialog is shown, so the button handlers exist only after that.
 */
package app.ui.unlock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.video.base.R;

public class UnlockDialog extends Dialog {

    public UnlockCallback callback;
    public String message;
    public int cost;

    public UnlockDialog(@NonNull Context context, UnlockCallback callback, String message, int cost) {
        super(context, R.style.BottomDialog);
        this.callback = callback;
        this.message = message;
        this.cost = cost;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, or those calls find no
        // views.
        setContentView(R.layout.dialog_unlockvideo);

        // Taps outside the dialog do not close it, so it ends through a button or the back key.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // The existing window attributes are modified and written back, so only the gravity and
        // size change.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tvTitle = findViewById(R.id.tv_title);
        // A null message leaves the title empty, because TextView accepts null text.
        tvTitle.setText(message);

        findViewById(R.id.tv_no).setOnClickListener(new CancelClickListener(this));

        findViewById(R.id.tv_yes).setOnClickListener(new ConfirmClickListener(this));
    }
}
