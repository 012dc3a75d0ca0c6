/*
 * Wraps two functions supplied by the caller. Each level method passes its arguments to the log
 * delegate, tagged with the matching android.util.Log priority, and breadcrumb passes its
 * arguments to the optional breadcrumb delegate. The methods differ only in priority and defaults:
 * only e sends to the crash reporter by default and fills in a module name and owning team.
 */
package life.league.networking.utils

import android.util.Log
import life.league.observability.model.BreadcrumbLevel

/**
 * The log delegate is required and receives every level call; the breadcrumb delegate defaults to
 * null, which turns breadcrumb into a no-op.
 */
class Logger(
    private val logDelegate: (level: Int, tag: String, string: String, throwable: Throwable?, logToCrashReporter: Boolean, metaData: Map<String, String>, moduleName: String, ownershipTeam: String?) -> Unit,
    private val breadcrumbDelegate: ((
        level: BreadcrumbLevel,
        category: String,
        message: String?,
        data: Map<String, Any?>,
        type: String?,
    ) -> Unit)? = null,
) {
    /**
     * Debug level; like i, v, w and wtf it defaults to no crash reporting, an empty module name
     * and a null owning team.
     */
    fun d(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null
    ) {
        logDelegate(
            Log.DEBUG,
            tag,
            string,
            th,
            logToCrashReporter,
            metaData,
            moduleName,
            ownershipTeam
        )
    }

    /**
     * Error level is the one method whose defaults report to the crash reporter and attribute the
     * entry to the networking module and its team; callers can still override each value.
     */
    fun e(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = true,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "League-Networking",
        ownershipTeam: String? = "Mobile Productivity"
    ) {
        logDelegate(
            Log.ERROR,
            tag,
            string,
            th,
            logToCrashReporter,
            metaData,
            moduleName,
            ownershipTeam
        )
    }

    fun i(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null
    ) {
        logDelegate(Log.INFO, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }

    fun v(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null
    ) {
        logDelegate(
            Log.VERBOSE,
            tag,
            string,
            th,
            logToCrashReporter,
            metaData,
            moduleName,
            ownershipTeam
        )
    }

    fun w(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null
    ) {
        logDelegate(
            Log.WARN,
            tag,
            string,
            th,
            logToCrashReporter,
            metaData,
            moduleName,
            ownershipTeam
        )
    }

    /**
     * Sent at Log.ASSERT, the highest Android priority, yet unlike e it does not report to the
     * crash reporter unless the caller asks.
     */
    fun wtf(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null
    ) {
        logDelegate(
            Log.ASSERT,
            tag,
            string,
            th,
            logToCrashReporter,
            metaData,
            moduleName,
            ownershipTeam
        )
    }

    /**
     * Takes a non-null message even though the delegate accepts null, and data defaults to an
     * empty map.
     */
    fun breadcrumb(
        level: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any?> = emptyMap(),
        type: String? = null,
    ) {
        breadcrumbDelegate?.invoke(
            level,
            category,
            message,
            data,
            type,
        )
    }
}
