/*
 * Converts health-source responses into HealthSource values by parsing each source's data type
 * from its string, and maps a list response entry by entry in order.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.HealthSourceAttributesResponse
import life.league.dashboard.data.model.HealthSourceListResponse
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.presentation.insights.utils.DataTypeSource

fun HealthSourceAttributesResponse.toHealthSourceData() = HealthSource(
    dataTypeSource = DataTypeSource.fromString(dataTypeSource))

fun HealthSourceListResponse.toHealthSourceListData() = healthSources.map {
    it.toHealthSourceData()
}
