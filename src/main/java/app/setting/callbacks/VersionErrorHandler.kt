/*
 * Exception callback that takes the failure and does nothing with it, so no state changes.
 */
package app.setting.callbacks

object VersionErrorHandler : (Exception) -> Unit {
  override fun invoke(exception: Exception) {
  }
}
