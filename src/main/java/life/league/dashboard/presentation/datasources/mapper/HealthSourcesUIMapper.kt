/*
 * Maps device and health-source domain values to what the UI shows. A device type gets its icon
 * through the dashboard component's devices coordinator. A health source becomes an icon plus a
 * display name.
 */
package life.league.dashboard.presentation.datasources.mapper

import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.dashboard.presentation.insights.utils.DataTypeSourceUtil
import life.league.devicescontract.model.DeviceType

internal fun DeviceType.getDeviceIcon(): Int? {
    // The coordinator may be absent, and then the icon is null.
    val devicesCoordinator = dashboardComponent.provideDevicesCoordinator()
    return devicesCoordinator?.getDeviceIcon(this)
}

internal fun HealthSource.toHealthSourceUI(): HealthSourceUiModel? {
    // A source with no dataTypeSource gives null, not a partial model.
    return dataTypeSource?.let {
        HealthSourceUiModel(
            icon = DataTypeSourceUtil.getDeviceDataSourceIcon(it),
            displayName = DataTypeSourceUtil.getDeviceDataSourceDisplayName(it),
        )
    }
}
