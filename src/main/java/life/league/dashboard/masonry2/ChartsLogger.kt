/*
 * Sends chart module errors to the shared Log utility, tagged with fixed tag, module and team
 * names, and sends them to the crash reporter only when asked.
 */
package life.league.dashboard.masonry2

import life.league.core.util.Log

private const val TAG = "ChartsLog"
private const val MODULE_NAME = "Dashboard-Charts"
private const val TEAM_NAME = "About-me"

object ChartsLogger {
    internal fun logError(message: String, throwable: Throwable? = null, logToCrashReporter: Boolean = false) {
        // A blank message is replaced with a generic one naming the module.
        Log.e(
            tag = TAG,
            string = message.ifBlank { "Generic error from $MODULE_NAME module" },
            th = throwable,
            logToCrashReporter = logToCrashReporter,
            moduleName = MODULE_NAME,
            ownershipTeam = TEAM_NAME
        )
    }
}
