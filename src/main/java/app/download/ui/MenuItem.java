/*
 * Holds one menu entry: a fixed title, an icon resource and click listener that can be changed,
 * and checked and enabled flags that start false and are set by callers.
 */
package app.download.ui;

import android.view.View;

public class MenuItem {
    public final String title;
    public int iconRes;
    public View.OnClickListener listener;
    public boolean checked;
    public boolean enabled;

    public MenuItem(String title, int iconRes, View.OnClickListener listener) {
        this.title = title;
        this.iconRes = iconRes;
        this.listener = listener;
    }
}
