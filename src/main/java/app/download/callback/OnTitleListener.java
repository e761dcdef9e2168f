/*
 * Single-method listener that receives a title string through onTitleChanged.
 */
package app.download.callback;

public interface OnTitleListener {
    public void onTitleChanged(String title);
}
