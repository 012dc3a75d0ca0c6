/*
 * Converts the network response models for health metrics into the app's domain models.
 * HealthMetricsResponse feeds two outputs: a HealthMetrics for the dashboard and a
 * HistoricalInsightsModel for paged history, and both read only its first data entry. The list
 * mappers delegate each element to a single-item mapper, and metric configs are nested inside
 * values and averages. InsightListResponse takes a separate path: it builds Metric objects
 * directly with placeholder configs and pages by date instead of by link.
 */
package life.league.dashboard.data.mapper

import java.util.Date

import life.league.dashboard.data.model.AverageResponse
import life.league.dashboard.data.model.ConfigResponse
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsValueResponse
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.data.model.UnitResponse
import life.league.dashboard.domain.model.Average
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricUnit
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.dashboard.presentation.insights.utils.addToDayOfYear

/**
 * Expects data to hold at least one entry, since only data[0] is read and any further entries are
 * ignored. A null averages, todaysValues or values list stays null and does not become an empty
 * list.
 */
internal fun HealthMetricsResponse.toHealthMetrics(): HealthMetrics {
    return HealthMetrics(
        isAnyDataAvailable = meta.isAnyDataAvailable,
        chartType = data[0].chartType,
        screenReaderTitle = data[0].screenReaderTitle,
        screenReaderDescription = data[0].screenReaderDescription,
        metricDisplayName = data[0].metricDisplayName,
        axisLeftLabel = data[0].axisLeftLabel,
        addDataCta = data[0].addDataCta,
        addDataInputConfig = null,
        configs = data[0].configs.toMetricConfigList(),
        averages = data[0].averages?.toAverageList(),
        todaysValues = data[0].todaysValues?.toHealthMetricsList(),
        values = data[0].values?.toHealthMetricsList()
    )
}

/**
 * Produces one Metric per response value in the same order, so an empty input yields an empty
 * list.
 */
internal fun List<HealthMetricsValueResponse>.toHealthMetricsList(): List<Metric> {
    val data: MutableList<Metric> = mutableListOf()
    forEach {
        data.add(it.toHealthMetrics())
    }
    return data
}

/**
 * The edit input config, effective time and grouping key are always null from this path.
 */
internal fun HealthMetricsValueResponse.toHealthMetrics(): Metric {
    return Metric(
        id = this.id,
        value = this.value,
        timestamp = this.timestamp,
        source = this.source,
        description = this.description,
        label = this.label,
        editDataCta = this.editDataCta,
        config = this.config.toMetricConfig(),
        editDataInputConfig = null,
        effectiveTime = null,
        metricGroupingKey = null
    )
}

internal fun List<ConfigResponse>.toMetricConfigList(): List<MetricConfig> {
    val data: MutableList<MetricConfig> = mutableListOf()
    forEach {
        data.add(it.toMetricConfig())
    }
    return data
}

/**
 * The single source string becomes a one-element sources list through MetricDataSource.fromString.
 */
internal fun ConfigResponse.toMetricConfig(): MetricConfig {
    return MetricConfig(
        id = this.id,
        name = this.name,
        unit = this.unit.toMetricUnit(),
        order = this.order,
        sources = listOf(MetricDataSource.fromString(this.source))
    )
}

internal fun UnitResponse.toMetricUnit(): MetricUnit {
    return MetricUnit(
        symbol = this.symbol,
        name = this.name,
        namePlural = this.namePlural
    )
}

/**
 * Maps each average in order, and an empty input gives an empty list.
 */
internal fun List<AverageResponse>.toAverageList(): List<Average> {
    val monthlyAverages: MutableList<Average> = mutableListOf()
    forEach {
        monthlyAverages.add(it.toAverage())
    }
    return monthlyAverages
}

internal fun AverageResponse.toAverage(): Average {
    return Average(
        value = this.value,
        config = this.config.toMetricConfig()
    )
}

/**
 * Unlike toHealthMetrics, a null values list becomes an empty list here, so the history screen
 * always receives a non-null list.
 */
internal fun HealthMetricsResponse.toHistoricalInsightsModel(): HistoricalInsightsModel {
    val screenTitle = data[0].metricDisplayName
    // This local data shadows the response property; its initializer still reads the property
    // because the local is not in scope yet.
    val data = data[0].values?.toHealthMetricsList() ?: emptyList()
    // this.data is required here because plain data now refers to the local Metric list declared
    // above.
    val configs = this.data[0].configs.toMetricConfigList()
    // An empty next link is treated the same as a missing one, so NextPage receives null in both
    // cases.
    val pagingValue = links.next?.takeIf { it.isNotEmpty() }
    val paginationMethod = HistoricalInsightsModel.PaginationMethod.NextPage(pagingValue)
    val showHealthLiteracyOnAllRecordedDataScreen =
        this.data[0].showhealthLiteracyOnAllRecordedDataScreen
    return HistoricalInsightsModel(
        metricDisplayName = screenTitle,
        values = data,
        configs = configs,
        addInputConfig = null,
        paginationMethod = paginationMethod,
        showHealthLiteracyOnAllRecordedData = showHealthLiteracyOnAllRecordedDataScreen
    )
}

/**
 * mapSource receives the enum name of the parsed data source, or an empty string when
 * DataTypeSource.fromString returns null.
 */
internal fun InsightListResponse.toHistoricalInsightsModel(
    mapSource: (String) -> String?
): HistoricalInsightsModel {
    // A missing id becomes an empty string and a missing value becomes 0f. The label is left null
    // instead of being derived from that 0f, and otherwise it is rounded according to the entry's
    // dataType. The config is a placeholder that carries only the unit, as its symbol.
    val data = data.map { dataBlock ->
        Metric(
            id = dataBlock.id ?: "",
            value = dataBlock.value ?: 0f,
            timestamp = dataBlock.lastSynced,
            source = mapSource(DataTypeSource.fromString(dataBlock.source)?.name ?: ""),
            label = dataBlock.value?.toFloat()
                ?.let { DatapointUtil.getRoundedValue(it, dataBlock.dataType) },
            editDataCta = null,
            config = MetricConfig(
                id = "",
                name = "",
                unit = MetricUnit(dataBlock.unit, "", ""),
                order = null,
                sources = emptyList()
            ),
            editDataInputConfig = null,
            effectiveTime = null,
            metricGroupingKey = null
        )
    }
    // The next page starts one day before the first entry's sync date
    val pagingDate: Date? = this.data.firstOrNull()?.lastSynced
        ?.addToDayOfYear(-1)
    // When the response has no entries, pagingDate is null and FromDate is built with null.
    val paginationMethod = HistoricalInsightsModel.PaginationMethod.FromDate(pagingDate)
    // This source provides no display name or configs, so they are set empty and the health
    // literacy flag is always false.
    return HistoricalInsightsModel(
        metricDisplayName = null,
        values = data,
        configs = emptyList(),
        addInputConfig = null,
        paginationMethod = paginationMethod,
        showHealthLiteracyOnAllRecordedData = false
    )
}
