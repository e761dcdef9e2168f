/*
 * Error callback that discards the exception, so a failure has no visible effect.
 */
package app.message.callbacks

val IgnoreExceptionHandler: (Exception) -> Unit = {}
