/*
 * Pairs a data type with its unit options and the unit currently selected.
 */
package life.league.dashboard.presentation.settings.model

import life.league.devicescontract.model.DevicesDataType

data class UnitConfigUIModel(
    val unitType: DevicesDataType,
    val options: List<String>,
    val selectedUnit: String
)
