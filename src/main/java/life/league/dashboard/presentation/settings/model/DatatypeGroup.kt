/*
 * Defines the dashboard's unit groups, each pairing a name string, an icon and the data types it
 * covers. The settings mapper puts each unit option into the first group whose list contains its
 * type, and drops types that no group lists. Icons are read once, when the enum is first
 * initialized.
 */
package life.league.dashboard.presentation.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.core.util.Log
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.devicescontract.model.DevicesDataType

private const val TAG = "DataTypeGroup"
enum class DatatypeGroup(
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    val units: List<DevicesDataType>,
) {
    ACTIVITY(
        nameRes = R.string.dashboard_units_group_activity,
        iconRes = getDrawables().activity,
        units = listOf(
            DevicesDataType.DISTANCE_TYPE,
            DevicesDataType.ENERGY_BURNED_TYPE
        )
    ),
    BODY(
        nameRes = R.string.dashboard_units_group_body,
        iconRes = getDrawables().body,
        units = listOf(
            DevicesDataType.BODY_HEIGHT_TYPE,
            DevicesDataType.BODY_WEIGHT_TYPE,
            DevicesDataType.WAIST_CIRCUMFERENCE_TYPE
        )
    )
}

private fun getDrawables(): DashboardDrawables {
    return try {
        Dashboard.component.drawables
    } catch (e: IllegalStateException) {
        Log.w(TAG, "Dashboard component and drawables not set", e)
        DashboardDrawables()
    }
}
