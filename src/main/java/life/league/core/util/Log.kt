/*
 * Routes every log level and breadcrumb call through two replaceable function-typed delegates. By
 * default both delegates do nothing, so output is dropped until a consumer assigns real ones. Each
 * level method maps to an android.util.Log priority constant and passes its arguments on
 * unchanged. The delegates are plain vars read on every call, so a reassignment affects only later
 * calls.
 */
package life.league.core.util

import android.util.Log as AndroidLog
import life.league.observability.model.BreadcrumbLevel

/**
 * Allows consumers to delegate where log statements will go.
 */
object Log {
    /**
     * Must match the LogDelegate parameter order. Each level method passes an android.util.Log
     * priority as the first argument.
     */
    var logDelegate: LogDelegate = this::logDelegateLambda

    /**
     * Receives every breadcrumb call, with data defaulting to an empty map and type to null.
     */
    var breadcrumbDelegate: BreadcrumbDelegate = this::breadcrumbDelegateLambda

    /**
     * Here we default the delegate implementation to do nothing but allow a layer to inject a real implementation
     */
    @Suppress("UNUSED_PARAMETER")
    private fun logDelegateLambda(
        level: Int,
        tag: String,
        msg: String,
        tr: Throwable?,
        logToCrashReporter: Boolean,
        metaData: Map<String, String>,
        moduleName: String,
        ownershipTeam: String?,
    ) {
        // do nothing, it's up to the consumer to inject a method with real functionality
    }

    /**
     * This no-op default discards breadcrumbs until breadcrumbDelegate is replaced.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun breadcrumbDelegateLambda(
        level: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        type: String?,
    ) {
    }

    /**
     * JvmOverloads generates Java overloads that omit trailing defaulted parameters, for example
     * breadcrumb(level, category, message).
     */
    @JvmStatic
    @JvmOverloads
    fun breadcrumb(
        level: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any> = emptyMap(),
        type: String? = null,
    ) {
        // The delegate is read at call time, so a delegate swapped in after startup takes effect
        // here immediately.
        breadcrumbDelegate(level, category, message, data, type)
    }

    @JvmStatic
    @JvmOverloads
    fun d(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null,
    ) {
        // The DEBUG priority is passed, and logToCrashReporter defaults to false.
        logDelegate(AndroidLog.DEBUG, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }

    @JvmStatic
    @JvmOverloads
    fun e(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = true,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null,
    ) {
        // Error logs default logToCrashReporter to true. Among the level methods only e does this,
        // so callers must pass false explicitly to keep an error out of the crash reporter.
        logDelegate(AndroidLog.ERROR, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }

    @JvmStatic
    @JvmOverloads
    fun i(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null,
    ) {
        // Passes the INFO priority with the same defaults as d.
        logDelegate(AndroidLog.INFO, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }

    @JvmStatic
    @JvmOverloads
    fun v(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null,
    ) {
        // Passes the VERBOSE priority.
        logDelegate(AndroidLog.VERBOSE, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }

    @JvmStatic
    @JvmOverloads
    fun w(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null,
    ) {
        // Passes the WARN priority. Callers such as LocaleUtils set logToCrashReporter to true
        // explicitly.
        logDelegate(AndroidLog.WARN, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }

    @JvmStatic
    @JvmOverloads
    fun wtf(
        tag: String,
        string: String,
        th: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap(),
        moduleName: String = "",
        ownershipTeam: String? = null,
    ) {
        // wtf maps to ASSERT, the highest android.util.Log priority. Its crash-reporter flag still
        // defaults to false.
        logDelegate(AndroidLog.ASSERT, tag, string, th, logToCrashReporter, metaData, moduleName, ownershipTeam)
    }
}
