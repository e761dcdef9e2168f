/*
 * Error callback for unfollowing; ignores the exception, so nothing is shown.
 */
package app.message.callbacks

object MessageFansDelFollowErrorHandler : Function1<Exception, Unit> {

    override fun invoke(p1: Exception) {


    }

}
