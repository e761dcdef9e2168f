/*
 * Exception handler function object that discards every exception it receives.
 */
package app.main

internal object IgnoreErrorLambda : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // do nothing
    }
}
