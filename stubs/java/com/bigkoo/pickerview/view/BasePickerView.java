// Stand-in for Android-PickerView 4.1.x (not served): the picker's window, shown as a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * Always a Dialog here, unlike the library, which by default overlays the decor view.
 */
public class BasePickerView {
    protected final Dialog dialog;

    protected BasePickerView(android.content.Context context, View content, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
