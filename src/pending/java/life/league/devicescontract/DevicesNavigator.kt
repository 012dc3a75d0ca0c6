package life.league.devicescontract

import life.league.devicescontract.model.DevicesDataType
import s8.v_2

interface DevicesNavigator {
    /**
     * Each variant returns a Boolean to the caller. They differ in input: data types, data types
     * with an error, or metric ids.
     */
    fun navigateToConnectDevice(dataPoints: List<DevicesDataType>, navController: v_2): Boolean
    fun navigateToConnectDeviceWithErrorDataPoint(dataPoints: List<DevicesDataType>, navController: v_2): Boolean
    fun navigateToConnectDeviceWithMetricId(metricIds: List<String>, navController: v_2): Boolean
}
