/*
 * Starts the connect-device navigation on a caller-supplied NavController, keyed by data types, by
 * data types flagged in error, or by metric id strings; each call returns a Boolean.
 */
package life.league.devicescontract

import life.league.devicescontract.model.DevicesDataType
import androidx.navigation.NavController

interface DevicesNavigator {
    fun navigateToConnectDevice(dataPoints: List<DevicesDataType>, navController: NavController): Boolean
    fun navigateToConnectDeviceWithErrorDataPoint(dataPoints: List<DevicesDataType>, navController: NavController): Boolean
    fun navigateToConnectDeviceWithMetricId(metricIds: List<String>, navController: NavController): Boolean
}
