/*
 * Logging options. Unless a set is passed in, the five listed levels are enabled: INFO, WARN,
 * VERBOSE, ERROR and DEBUG.
 */
package life.league.core.configuration

import life.league.core.logging.LogSeverityLevel

data class LeagueLoggingSettings(
    val isDebug: Boolean,
    val enabledLogLevels: Set<LogSeverityLevel> = setOf(
        LogSeverityLevel.INFO,
        LogSeverityLevel.WARN,
        LogSeverityLevel.VERBOSE,
        LogSeverityLevel.ERROR,
        LogSeverityLevel.DEBUG
    ),
    val applicationName: String = ""
)
