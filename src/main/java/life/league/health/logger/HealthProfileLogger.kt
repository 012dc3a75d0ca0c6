/*
 * Sends health-profile error and debug messages to the shared Log utility, tagged with the module
 * name, with a blank message replaced by a generic text. Errors pass the caller's crash-reporter
 * flag; debug calls always pass false in that slot.
 */
package life.league.health.logger

import life.league.core.util.Log

object HealthProfileLogger {

    object Constants {
        const val GENERIC_ERROR_MESSAGE = "Generic error from health module"
        const val MODULE_NAME: String = "health-profile"
    }

    @JvmStatic
    fun e(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        metaData: Map<String, String> = emptyMap(),
        logToCrashReporter: Boolean = true,
    ) {
        // ifBlank also covers whitespace-only text, so a message of "  " is logged as the generic
        // message.
        Log.e(tag,
            message.ifBlank { Constants.GENERIC_ERROR_MESSAGE },
            throwable, logToCrashReporter, metaData, Constants.MODULE_NAME)
    }

    @JvmStatic
    fun d(tag: String, message: String, throwable: Throwable? = null, metaData: Map<String, String> = emptyMap()) {
        Log.d(tag, message.ifBlank { Constants.GENERIC_ERROR_MESSAGE }, throwable, false, metaData, Constants.MODULE_NAME)
    }
}
