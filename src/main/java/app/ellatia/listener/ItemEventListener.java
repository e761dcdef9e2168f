/*
 * Callbacks for toggling, clicking and changing list items, each given the item's view.
 */
package app.ellatia.listener;

import android.view.View;

public interface ItemEventListener {
    void onItemToggled(boolean action, int index, View view);
    void onViewClicked(View view);
    void onItemChanged(int index, boolean flag, View view);
}
