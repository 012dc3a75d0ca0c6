/*
 * Gives one function per log level, each forwarding to the project's Log utility. Only errors are
 * flagged for the crash reporter and tagged with a module name and owning team; the other levels
 * pass false.
 */
package life.league.core.logging

import life.league.core.util.Log

object CoreLogger {

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable, false)
    }

    /**
     * Named arguments are needed here because the extra module and team parameters follow the
     * crash-reporter flag.
     */
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(
            tag = tag,
            string = message,
            th = throwable,
            logToCrashReporter = true,
            moduleName = "League-Core",
            ownershipTeam = "Mobile Productivity"
        )
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        Log.i(tag, message, throwable, false)
    }

    fun v(tag: String, message: String, throwable: Throwable? = null) {
        Log.v(tag, message, throwable, false)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable, false)
    }

}
