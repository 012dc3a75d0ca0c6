/*
 * Wraps a nullable DataTypeSource, so a health source may have none.
 */
package life.league.dashboard.domain.model

import life.league.dashboard.presentation.insights.utils.DataTypeSource

data class HealthSource(
    val dataTypeSource: DataTypeSource?
)
