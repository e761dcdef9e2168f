/*
 * Exception handler function object that ignores each exception given to it.
 */
package app.main

internal object IgnoreErrorLambda3 : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // do nothing
    }
}
