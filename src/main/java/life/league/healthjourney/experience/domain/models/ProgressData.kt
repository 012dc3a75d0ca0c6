/*
 * Holds a progress amount against a total, with an optional DevicesDataType metric.
 */
package life.league.healthjourney.experience.domain.models

import life.league.devicescontract.model.DevicesDataType

data class ProgressData(
    val progress: Float,
    val total: Float,
    val metric: DevicesDataType?
)
