/*
 * Maps devices enums to Int ids for display strings and icons, and parses raw data-type strings
 * into DevicesDataType values.
 */
package life.league.devicescontract

import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType

interface DevicesCoordinator {
    /**
     * Overloaded by parameter type: this one labels a data type, the other a device type.
     */
    fun getDisplayString(devicesDataType: DevicesDataType): Int
    fun getDeviceIcon(deviceType: DeviceType): Int
    fun getDisplayString(deviceType: DeviceType): Int
    fun stringsToDevicesDataTypes(dataTypes: List<String>): List<DevicesDataType>
}
