package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.AttributesResponse
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.presentation.insights.utils.DataTypeSource

/**
 * The source is parsed from its string; an unknown one becomes null.
 */
fun AttributesResponse.toInsightData() = Insight(
    dataType = dataType,
    source = DataTypeSource.fromString(source),
    unit = unit,
    value = value,
    trend = trend,
    lastSyncedAt = lastSynced)

fun InsightListResponse.toInsightListData() = data.map { it.toInsightData() }
