/*
 * Extension functions that turn the legacy thermobar, indicator and risk-label models into their
 * contract data classes. Only toThermobarData uses the private indicator helper; min, max and the
 * accessibility label pass through unchanged.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.IndicatorData
import life.league.masonry.contract.data.RiskLabelData
import life.league.masonry.contract.data.ThermobarData
import life.league.masonry.contract.data.TickmarkData
import life.league.masonry.legacy.data.models.widgets.IndicatorDataModel
import life.league.masonry.legacy.data.models.widgets.RiskLabelDataModel
import life.league.masonry.legacy.data.models.widgets.ThermobarDataModel

//Thermobar

private fun IndicatorDataModel.toIndicatorData() =
    IndicatorData(
        value = value,
        style = style
    )

/**
 * Copies label and style one to one, with no defaulting or validation of the style value.
 */
internal fun RiskLabelDataModel.toRiskLabelData() =
    RiskLabelData(
        label = label,
        style = style
    )

/**
 * Tickmarks are mapped in list order, one TickmarkData per entry, so an empty list gives an empty
 * list.
 */
internal fun ThermobarDataModel.toThermobarData() =
    ThermobarData(
        tickmarks = tickmarks.map {
            // Each tickmark keeps only its value and label.
            TickmarkData(
                value = it.value,
                label = it.label,
            )
        },
        accessibilityLabel = accessibilityLabel,
        indicator = indicator.toIndicatorData(),
        max = max,
        min = min
    )
