/*
 * Sends dashboard errors to the shared Log with crash reporting turned on, tagged with this module
 * and its owning team.
 */
package life.league.dashboard

import life.league.core.util.Log

internal object DashboardLogger {
    private const val module = "Dashboard"
    private const val ownershipTeam = "About-me"

    @JvmStatic
    internal fun e(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        metaData: Map<String, String> = emptyMap(),
    ){
        // A blank or empty message is replaced with a generic module message, so no report goes
        // out without text.
        Log.e(
            tag = tag,
            string = message.ifBlank { "Generic error from $module module" },
            th = throwable,
            logToCrashReporter = true,
            metaData,
            module,
            ownershipTeam,
        )
    }
}
