package app.spread

// Errors of the share info request are ignored.
object SpreadIgnoreErrorHandler : Function1<Exception, Unit> {

    /**
     * Every exception is swallowed, and nothing is shown to the user.
     */
    override fun invoke(p1: Exception) {

    }

}
