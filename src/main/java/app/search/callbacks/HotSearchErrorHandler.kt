/*
 * Exception callback that takes the failure and does nothing with it, so no state changes.
 */
package app.search.callbacks

object HotSearchErrorHandler : (Exception) -> Unit {
  override fun invoke(exception: Exception) {
  }
}
