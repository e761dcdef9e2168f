/*
 * A singleton no-argument function that does nothing, usable as a default callback.
 */
package app.ui.register.listener

object EmptyAction : (() -> Unit) {
    override fun invoke() {

    }
}
