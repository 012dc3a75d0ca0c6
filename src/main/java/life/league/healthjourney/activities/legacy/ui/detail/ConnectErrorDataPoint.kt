package life.league.healthjourney.activities.legacy.ui.detail

import androidx.navigation.NavController
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType

/**
 * Initiates the device connection flow for the specified data type.
 *
 * @param navController The navigation controller for routing.
 * @param model The view model.
 * @param type The data type to connect.
 */
private suspend fun connectErrorDataPoint(
    navController: NavController?,
    model: HealthJourneyItemViewModel,
    type: DevicesDataType,
)
{


    // Does nothing without both a NavController and a devices service.
    if (navController == null || model.devicesService == null)
    {
        return
    }

    // Connects for this one data type only.
    model.devicesService?.connectDevice(
        navController = navController,
        dataPoints = listOf(type),
    )

}
