/*
 * Maps android.util.Log priority ints to LogSeverityLevel so that CoreObservabilityLogger.log can
 * check them against its severityLevels set.
 */
@file:JvmName("LogSeverityLevelKt")

package life.league.core.logging

import android.util.Log

private const val TAG = "LogSeverityLevel"

val Int.logLevel: LogSeverityLevel
    get() {
        return when (this) {
            Log.VERBOSE -> LogSeverityLevel.VERBOSE
            Log.DEBUG -> LogSeverityLevel.DEBUG
            Log.INFO -> LogSeverityLevel.INFO
            Log.WARN -> LogSeverityLevel.WARN
            Log.ERROR -> LogSeverityLevel.ERROR
            Log.ASSERT -> LogSeverityLevel.ASSERT
            else -> {
                Log.w(TAG, "CoreLogger.log called with invalid priority: $this. Valid values are defined in android.util.Log.")
                LogSeverityLevel.VERBOSE
            }
        }
    }
