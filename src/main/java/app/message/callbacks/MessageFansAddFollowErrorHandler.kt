/*
 * Error callback for following; ignores the exception, so nothing is shown.
 */
package app.message.callbacks

object MessageFansAddFollowErrorHandler : Function1<Exception, Unit> {

    override fun invoke(p1: Exception) {

    }

}
