package app.player.callbacks

// Failures are ignored.
object IgnoreErrorLambda : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
    }
}
