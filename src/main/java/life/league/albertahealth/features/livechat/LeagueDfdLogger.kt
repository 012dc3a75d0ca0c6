/*
 * Adapts the chat SDK's logger interface to the app's Log utility, one level per call. Each
 * message lambda is invoked before Log receives it, whatever Log's own filtering does.
 */
package life.league.albertahealth.features.livechat

import dfdlogger.DfdLogger
import life.league.core.util.Log

object LeagueDfdLogger: DfdLogger {

    override fun debug(tag: String, message: () -> String) {
        Log.d(tag, message())
    }

    override fun error(tag: String, message: () -> String, throwable: Throwable?) {
        Log.e(tag, message(), throwable)
    }

    override fun info(tag: String, message: () -> String) {
        Log.i(tag, message())
    }

    override fun warn(tag: String, message: () -> String) {
        Log.w(tag, message())
    }
}
