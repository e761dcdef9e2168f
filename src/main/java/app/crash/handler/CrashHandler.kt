package app.crash.handler

import app.util.Logger

/**
 * The handler for uncaught exceptions: logs the crash, then hands it to the platform's handler.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    private val systemHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, e: Throwable) {
        Logger.error(e, "crash in " + thread.name)
        systemHandler?.uncaughtException(thread, e)
    }
}
