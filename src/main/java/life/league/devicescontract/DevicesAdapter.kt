/*
 * Bundles the four devices collaborators into one value; each defaults to null, so callers must
 * check for absence before use.
 */
package life.league.devicescontract

import life.league.devices.DevicesDataAdapter

class DevicesAdapter(
    val devicesService: DevicesService? = null,
    val devicesCoordinator: DevicesCoordinator? = null,
    val devicesNavigator: DevicesNavigator? = null,
    val devicesDataAdapter: DevicesDataAdapter? = null,
)
