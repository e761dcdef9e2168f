/*
 * Interface with no methods, held by UnlockDialog and checked for null by its button handlers.
 */
package app.ui.unlock.dialog;

public interface UnlockCallback {
}
