package life.league.core.logging

/**
 * Severity levels that CoreObservabilityLogger uses to filter logcat output, one for each
 * android.util.Log priority.
 */
enum class LogSeverityLevel {
    ERROR,
    INFO,
    VERBOSE,
    WARN,
    DEBUG,
    ASSERT
}
