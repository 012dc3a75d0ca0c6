/*
 * Turns health-metric responses into the dashboard's domain models. toHealthMetrics and
 * toHistoricalInsightsModel read only the first data element and pass its parts to the smaller
 * mappers below: component configs, averages, recorded values and input forms. Each recorded value
 * brings its own component config, edit form, effective time and risk indicator. The mappers keep
 * no state, so the order in which they are called does not matter.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.AverageResponseV3
import life.league.dashboard.data.model.ButtonActionResponse
import life.league.dashboard.data.model.ConfigResponseV3
import life.league.dashboard.data.model.EffectiveTimeResponse
import life.league.dashboard.data.model.EmptyComponentResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.HealthMetricsValueResponseV3
import life.league.dashboard.data.model.MetricInputConfigResponse
import life.league.dashboard.data.model.MetricInputInfoBannerResponse
import life.league.dashboard.data.model.MetricInputResponse
import life.league.dashboard.data.model.UnitResponseV3
import life.league.dashboard.data.model.ValueFieldResponse
import life.league.dashboard.domain.model.Average
import life.league.dashboard.domain.model.ButtonAction
import life.league.dashboard.domain.model.EffectiveTime
import life.league.dashboard.domain.model.EmptyComponent
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.dashboard.domain.model.MetricUnit
import life.league.dashboard.domain.model.RiskIndicator
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList

/**
 * The config is built from the nested component, and its single source is parsed from the
 * component's source type string.
 */
fun AverageResponseV3.toAverageV3(): Average {
    // Averages use the default reference range rather than the component's one
    return Average(
        value = value,
        config = MetricConfig(
            id = metricComponent.id,
            name = metricComponent.name,
            unit = metricComponent.unit.toMetricUnit(),
            order = metricComponent.order,
            sources = listOf(MetricDataSource.fromString(metricComponent.sourceType))
        )
    )
}

fun UnitResponseV3.toMetricUnit() = MetricUnit(
    symbol = symbol,
    name = name,
    namePlural = namePlural
)

/**
 * Arguments are positional, so label and deeplink must stay in the constructor's order.
 */
private fun ButtonActionResponse.toButtonAction() = ButtonAction(label, deeplink)

/**
 * Each button is mapped only when present, and a missing one stays null.
 */
private fun EmptyComponentResponse.toEmptyComponent() =
    EmptyComponent(
        heading,
        description,
        imageAltText,
        imageUrl,
        primaryButton?.toButtonAction(),
        secondaryButton?.toButtonAction()
    )

/**
 * Throws on empty data, since data[0] is read directly, and any later entries are ignored. Absent
 * averages, today's values or values stay null rather than empty. Arguments are positional, so
 * their order must match HealthMetrics.
 */
fun HealthMetricsResponseV3.toHealthMetrics(): HealthMetrics {
    return HealthMetrics(
        meta.isAnyDataAvailable,
        data[0].chartType,
        data[0].screenReaderTitle,
        data[0].screenReaderDescription,
        data[0].metricDisplayName,
        data[0].axisLeftLabel,
        data[0].addDataCta,
        data[0].addInputConfig?.toInputConfig(),
        data[0].metricComponents.map { it.toMetricConfig() },
        data[0].averages?.map { it.toAverageV3() },
        data[0].todaysValues?.map { it.toHealthMetricValue() },
        data[0].values?.map { it.toHealthMetricValue() }
    )
}

/**
 * Like toHealthMetrics, this reads only data[0] and throws on an empty data list, but absent
 * values become an empty list here.
 */
fun HealthMetricsResponseV3.toHistoricalInsightsModel(): HistoricalInsightsModel {
    // An absent or empty next link both give NextPage(null), so only a non-empty link means
    // another page. Only the first empty component is used, and a null or empty list gives none.
    return HistoricalInsightsModel(
        metricDisplayName = data[0].metricDisplayName,
        values = data[0].values?.map { it.toHealthMetricValue() }.orEmpty(),
        configs = data[0].metricComponents.map { it.toMetricConfig() },
        addInputConfig = data[0].addInputConfig?.toInputConfig(),
        paginationMethod = HistoricalInsightsModel.PaginationMethod.NextPage(
            links.next?.takeIf { it.isNotEmpty() }
        ),
        showHealthLiteracyOnAllRecordedData = data[0].showHealthLiteracyOnAllRecordedDataScreen,
        emptyComponent = data[0].emptyComponent?.firstOrNull()?.toEmptyComponent()
    )
}

fun HealthMetricsValueResponseV3.toHealthMetricValue() = Metric(
    id = id,
    value = value,
    timestamp = timestamp,
    source = sourceDisplayName,
    description = description,
    label = label,
    editDataCta = editDataCta,
    config = metricComponent.toMetricConfig(),
    editDataInputConfig = editInputConfig?.toInputConfig(),

    effectiveTime = if (effectiveTime != null && effectiveTime is EffectiveTimeResponse.Period) {
        (effectiveTime as EffectiveTimeResponse.Period).run {
            // Only the Period form of effective time is mapped, using its type's label with start
            // and end. Any other form yields null.
            EffectiveTime(type.label, start, end)
        }
    } else null,

    metricGroupingKey = metricGroupingKey,

    riskIndicator = riskIndicator?.let {
        // The style string is uppercased before the enum lookup, so its case does not matter. A
        // style with no matching constant makes valueOf throw IllegalArgumentException.
        RiskIndicator(
            style = RiskIndicator.Style.valueOf(it.style.uppercase()),
            label = it.label
        )
    }
)

/**
 * Heading, description and inputs are copied as-is.
 */
fun MetricInputConfigResponse.toInputConfig() = MetricInputConfig(
    badge = badge,
    description = description,
    heading = heading,
    healthMetricInputs = healthMetricInputs.map { it.toMetricInput() },
    informationBanner = informationBanner?.toMetricInputInfoBanner(),
    showEffectiveDateTimePicker = showEffectiveDateTimePicker
)

/**
 * The input type is parsed from its string, and each value field is mapped in order.
 */
fun MetricInputResponse.toMetricInput() = HealthMetricInput(
    metricComponentId = metricComponentId,
    inputType = InputType.fromString(inputType),
    valueFields = valueFields.map { it.toValueField() }
)

/**
 * Unlike averages, component configs keep their reference range. Here sources is a one-element
 * list built from sourceType.
 */
fun ConfigResponseV3.toMetricConfig() = MetricConfig(
    id = id,
    name = name,
    unit = unit.toMetricUnit(),
    order = order,
    sources = listOf(MetricDataSource.fromString(sourceType)),
    referenceRange = referenceRange
)

fun MetricInputInfoBannerResponse.toMetricInputInfoBanner() = MetricInputInfoBanner(
    heading = heading,
    iconUrl = icon,
    body = body
)

/**
 * Null options give an empty list. Options are sorted by value, highest first, so values 1, 3, 2
 * come out as 3, 2, 1. A missing label becomes an empty string.
 */
fun ValueFieldResponse.toValueField() = ValueField(
    fieldType = FieldType.fromString(fieldType),
    placeholder = placeholderCopy,
    fieldKeyName = fieldKeyName,
    fieldLabel = fieldLabel.orEmpty(),
    hint = hint,
    unit = unit,
    min = min,
    max = max,
    options = ValueOptionList(options?.map { ValueOption(it.label, it.value) }.orEmpty()
        .sortedWith(compareByDescending<ValueOption> { it.value }))
)
