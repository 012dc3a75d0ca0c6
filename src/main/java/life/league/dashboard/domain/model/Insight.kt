/*
 * Holds one insight for a devices data type; every other field can be null, so readers must handle
 * a missing source, unit, value, trend or sync time.
 */
package life.league.dashboard.domain.model

import java.util.Date
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.devicescontract.model.DevicesDataType

data class Insight(
    val dataType: DevicesDataType,
    val source: DataTypeSource?,
    val unit: String?,
    val value: Float?,
    val trend: Double?,
    val lastSyncedAt: Date?
)
