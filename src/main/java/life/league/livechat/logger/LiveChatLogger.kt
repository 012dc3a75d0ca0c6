/*
 * Logs live-chat errors through the core logger under the live-chat module name. It substitutes a
 * generic message when none is given and sends to the crash reporter unless that is disabled.
 */
package life.league.livechat.logger

import life.league.core.util.Log

object LiveChatLogger {
    @JvmStatic
    fun e(
        tag: String,
        message: String? = null,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = true
    ) {
        Log.e(
            tag = tag,
            string = message ?: GENERIC_ERROR_MESSAGE,
            th = throwable,
            logToCrashReporter = logToCrashReporter,
            moduleName = LIVE_CHAT_MODULE_NAME
        )
    }
}
