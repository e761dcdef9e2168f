package app.player.callbacks

// Failures are ignored.
object IgnoreExceptionLambda : (Exception) -> Unit {
    /**
     * A single shared instance that drops the exception without any effect.
     */
    override fun invoke(exception: Exception) {
    }
}
