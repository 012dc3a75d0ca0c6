/*
 * Supplies, on each call, an enabled flag and a nullable root node id.
 */
package life.league.dashboard.data.model

data class MetricDetailsMasonryConfig(
    val isEnabled: () -> Boolean,
    val rootNodeId: () -> String?
)
