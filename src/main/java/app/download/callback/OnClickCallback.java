/*
 * Click callback held by PlayerController and invoked by ClickDelegate and ClickDelegateAlt.
 */
package app.download.callback;

import android.view.View;

public interface OnClickCallback {
    void onClick(View v);
}
