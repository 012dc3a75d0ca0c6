/*
 * Records wearables consent, optionally for one DeviceType, and returns any failure inside the
 * Result.
 */
package life.league.devices.data.api

import life.league.devicescontract.model.DeviceType

interface DevicesConsentData {
    suspend fun setWearablesConsent(deviceType: DeviceType? = null): Result<Unit>
}
