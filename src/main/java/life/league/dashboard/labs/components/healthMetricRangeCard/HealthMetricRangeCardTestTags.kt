/*
 * Gives the fixed test tag strings that HealthMetricRangeCard attaches to its card, heading and
 * tag.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object HealthMetricRangeCardTestTags {
    const val RANGE_CARD = "health_metric_range_card"
    const val HEADING = "health_metric_range_card_heading"
    const val TAG = "health_metric_range_card_tag"
}
