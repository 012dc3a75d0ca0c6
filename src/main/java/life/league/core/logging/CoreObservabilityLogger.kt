/*
 * Routes log calls to two sinks: logcat, gated by writeToLogcat and the severityLevels set, and an
 * optional ObservabilityLogger that receives breadcrumbs and error reports. Error text is passed
 * through LogSanitization before it goes to the crash reporter.
 */
package life.league.core.logging

import android.util.Log
import life.league.observability.logger.ObservabilityLogger
import life.league.observability.model.BreadcrumbLevel

class CoreObservabilityLogger(
    private val writeToLogcat: Boolean,
    private val observabilityLogger: ObservabilityLogger? = null,
    private val severityLevels: Set<LogSeverityLevel> = setOf(
        LogSeverityLevel.INFO,
        LogSeverityLevel.WARN,
        LogSeverityLevel.VERBOSE,
        LogSeverityLevel.ERROR,
        LogSeverityLevel.DEBUG,
        LogSeverityLevel.ASSERT
    )
) {

    private companion object {
        /**
         * For example, a 9000-character line with no newlines prints as three segments of 4000,
         * 4000 and 1000 characters.
         */
        private const val MAX_LOG_LENGTH = 4000
    }

    // Logcat truncates long entries, so each line is written in chunks of MAX_LOG_LENGTH
    private fun performWriteToLogCat(priority: Int, tag: String, message: String, tr: Throwable?) =
        "$message${if(tr != null) { "\n" + Log.getStackTraceString(tr)} else { "" }}"
            .splitToSequence('\n')
            .flatMap { line -> line.chunked(MAX_LOG_LENGTH) }.forEach { segment -> Log.println(priority, tag, segment) }

    /**
     * Breadcrumbs go to logcat at INFO with the category as tag, and they bypass the
     * severityLevels filter.
     */
    fun breadcrumb(level: BreadcrumbLevel, category: String, message: String,  data: Map<String, Any>, type: String?) {
        if(writeToLogcat) {
            Log.println(Log.INFO, category, "breadcrumb : $message")
        }

        observabilityLogger?.addBreadcrumbs(level, category, message, data, type)
    }

    fun log(
        priority: Int,
        tag: String,
        message: String,
        tr: Throwable?,
        logToCrashReporter: Boolean,
        metaData: Map<String, String>?,
        moduleName: String,
        ownershipTeam: String?
    ) {
        // The module name is appended only to the logcat copy; the crash-reporter call gets the
        // message without it.
        val extraMessage = if (moduleName.isBlank()) "" else "\nmoduleName : $moduleName"
        if(writeToLogcat && priority.logLevel in severityLevels) {
            performWriteToLogCat(priority, tag, message + extraMessage, tr)
        }

        // Only ERROR priority with logToCrashReporter set reaches the observability logger; the
        // message is sanitized, but the tag and metadata pass through unchanged.
        if (logToCrashReporter && priority == Log.ERROR) {
            observabilityLogger?.logError(LogSanitization.sanitizeLog(message), tag, "", metaData ?: emptyMap(), tr, moduleName, ownershipTeam)
        }
    }

}
