/*
 * Buckets how long ago a datapoint synced; DatapointUtil maps each bucket to a label.
 */
package life.league.dashboard.presentation.insights.utils

enum class DatapointInterval {
    TODAY,
    PAST_7_DAYS,
    PAST_30_DAYS,
    OLDER,
    NO_DATA_AVAILABLE
}
