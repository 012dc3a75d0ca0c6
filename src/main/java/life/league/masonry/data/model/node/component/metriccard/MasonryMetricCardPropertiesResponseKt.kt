package life.league.masonry.data.model.node.component.metriccard

import life.league.masonry.domain.model.properties.IndicatorProperties
import life.league.masonry.domain.model.properties.MasonryMeasurement
import life.league.masonry.domain.model.properties.MasonryMetricCardProperties
import life.league.masonry.domain.model.properties.RiskLabelProperties
import life.league.masonry.domain.model.properties.TargetbarProperties
import life.league.masonry.domain.model.properties.ThermobarProperties
import life.league.masonry.domain.model.properties.TickmarkProperties

internal fun MasonryMetricCardPropertiesResponse?.toDomain(): MasonryMetricCardProperties =
    MasonryMetricCardProperties(
        heading = this?.heading ?: "",
        measurements = this?.measurements?.map { it.toMasonryMeasurement() },
        body = this?.body ?: "",
        timestamp = this?.timestamp ?: "",
        imageContentDescription = this?.imageContentDescription ?: "",
        imageUrl = this?.imageUrl ?: "",
        backgroundColorHex = this?.backgroundColorHex ?: "",
        riskLabel = this?.riskLabel?.toRiskLabelProperties(),
        thermobar = this?.thermobar?.toThermobarProperties(),
        targetBar = this?.targetBar?.toTargetBarProperties()
    )

/**
 * Tickmarks keep their order, each reduced to value and label; min, max and the accessibility
 * label pass through unchanged.
 */
private fun ThermobarPropertiesResponse.toThermobarProperties() =
    ThermobarProperties(
        tickmarks = this.tickmarks.map { TickmarkProperties(it.value, it.label) },
        indicator = this.indicator.toIndicatorProperties(),
        accessibilityLabel = this.accessibilityLabel,
        min = this.min,
        max = this.max
    )

private fun IndicatorPropertiesResponse.toIndicatorProperties(): IndicatorProperties =
    IndicatorProperties(this.value, this.style)

private fun MasonryMeasurementResponse.toMasonryMeasurement(): MasonryMeasurement =
    MasonryMeasurement(this.value, this.unit)

private fun RiskLabelPropertiesResponse.toRiskLabelProperties(): RiskLabelProperties =
    RiskLabelProperties(this.label, this.style)

/**
 * The arguments are positional (leading text, trailing text, value, then total value), so they
 * must follow the parameter order of TargetbarProperties.
 */
private fun TargetBarPropertiesResponse.toTargetBarProperties(): TargetbarProperties =
    TargetbarProperties(this.leadingText, this.trailingText, this.value, this.totalValue)
