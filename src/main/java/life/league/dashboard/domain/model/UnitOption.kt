/*
 * Pairs a devices data type with the list of option strings for it.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType

data class UnitOption(
    val unitType: DevicesDataType,
    val options: List<String>
)
