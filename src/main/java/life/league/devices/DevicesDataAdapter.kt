/*
 * Wraps a DevicesConsentData so DevicesAdapter can carry it as one field.
 */
package life.league.devices

import life.league.devices.data.api.DevicesConsentData

data class DevicesDataAdapter(
    val devicesConsentData: DevicesConsentData,
)
