/*
 * Holds the display data for one insight card: display-name resource, data type, drawable icon,
 * unit, non-null value, optional trend and sync time.
 */
package life.league.dashboard.presentation.insights.model

import androidx.annotation.DrawableRes
import java.util.Date
import life.league.devicescontract.model.DevicesDataType

data class DataInsightUIModel(
    val dataTypeStringRes: Int,
    val devicesDataType: DevicesDataType,
    @DrawableRes
    val icon: Int,
    val unit: String,
    val value: Float,
    val trend: Double? = null,
    val lastSyncedAt: Date? = null
)
