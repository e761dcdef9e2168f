/*
 * Exception handler that discards every exception passed in, without logging.
 */
package app.obveren.playback

object SilentErrorHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
    }
}
