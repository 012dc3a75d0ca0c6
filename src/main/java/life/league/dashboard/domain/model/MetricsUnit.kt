/*
 * Pairs a device data type with the unit string it uses.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType

data class MetricsUnit(val unitType: DevicesDataType, val unit: String)
