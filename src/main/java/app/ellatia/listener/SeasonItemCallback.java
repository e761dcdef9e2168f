/*
 * Callback for a click on the item at the given list position.
 */
package app.ellatia.listener;

public interface SeasonItemCallback{
    void onItemClick(int position);
}
