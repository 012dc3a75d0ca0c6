package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.AttributesResponse
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.presentation.insights.utils.DataTypeSource

/**
 * The id is taken from dataType, while dataType itself is parsed from source.
 */
fun AttributesResponse.toInsightData() = Insight(
    id = dataType,
    dataType = DataTypeSource.fromString(source),
    unit = unit,
    value = value,
    trend = trend,
    lastSynced = lastSynced)

fun InsightListResponse.toInsightListData() = data.map { it.toInsightData() }
