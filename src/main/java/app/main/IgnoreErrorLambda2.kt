/*
 * Exception handler function object that swallows any exception passed in.
 */
package app.main

internal object IgnoreErrorLambda2 : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // do nothing
    }
}
