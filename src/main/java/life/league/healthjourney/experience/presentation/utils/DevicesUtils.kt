package life.league.healthjourney.experience.presentation.utils

import life.league.devicescontract.DevicesCoordinator
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.experience.Experience

/**
 * Extension function to get the display string resource ID for DevicesDataType.
 *
 * @return String resource ID or null if unknown or failed to resolve
 */
fun DevicesDataType?.getDisplayStringResId(
    devicesCoordinator: DevicesCoordinator? = Experience.component.devicesAdapter?.devicesCoordinator,
): Int? = this?.let { dataType ->
    devicesCoordinator?.getDisplayString(dataType)
}
