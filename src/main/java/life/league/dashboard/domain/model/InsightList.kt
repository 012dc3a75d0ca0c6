/*
 * Bundles insights with one unit string and a flag for missing data.
 */
package life.league.dashboard.domain.model

data class InsightList(
    val data: List<Insight>,
    val unit: String,
    val missingData: Boolean
)
