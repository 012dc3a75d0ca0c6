/*
 * Suspend API for checking, connecting, syncing and observing device connections for a list of
 * data points; each call wraps its Boolean answer in an Outcome, so callers must unwrap success or
 * failure.
 */
package life.league.devicescontract

import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Outcome
import androidx.navigation.NavController

interface DevicesService {
    suspend fun isDeviceConnected(dataPoints: List<DevicesDataType>): Outcome<Boolean>
    /**
     * Only this call needs a NavController, and its data points may be left null.
     */
    suspend fun connectDevice(
        navController: NavController,
        dataPoints: List<DevicesDataType>? = null,
        showErrorBanner: Boolean = false,
    ): Outcome<Boolean>

    suspend fun isDataSynced(dataPoints: List<DevicesDataType>): Outcome<Boolean>
    suspend fun observeDeviceConnection(dataPoints: List<DevicesDataType>): Outcome<Boolean>
}
