// Stand-in for XPopup 2.x (not served by any registry): the options a popup is shown with, under the
// library's real field names and defaults. XPopup.Builder fills one; BasePopupView reads it on show().
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the popup's content dismisses it. */
    public Boolean isDismissOnTouchOutside = true;
    /** ConfirmPopupView dismisses itself after its confirm listener ran. */
    public Boolean autoDismiss = true;
    /** Dims the screen behind the popup. */
    public Boolean hasShadowBg = true;
    /** Releases the popup's window on dismiss; a later show() builds a new one. */
    public boolean isDestroyOnDismiss = false;
}
