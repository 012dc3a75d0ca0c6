/*
 * Applies a pair state to the view model. Loaded stores the list as data points and posts the flag
 * as Loaded; Failed empties the list and forwards the error message. Both clear action loading,
 * and other states change nothing.
 */
package life.league.healthjourney.programs.details

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State

internal suspend fun HealthProgramDetailsViewModel.handleDevicesPermissionState(
    devicesPermissionState: State<Pair<*, *>>
) = when (devicesPermissionState) {
    is Loaded -> {
        val (dataPoints, hasConnectedDevice) =
            devicesPermissionState.data as Pair<List<Nothing>, Boolean>

        // Assigned directly rather than posted, unlike the flag below.
        _devicesDataPoints.value = dataPoints

        _hasDeviceConnected.postValue(
            Loaded(data = hasConnectedDevice)
        )
        setActionLoading(false)
    }
    is Failed -> {
        _devicesDataPoints.value = emptyList()

        _hasDeviceConnected.postValue(
            Failed(errorMessage = devicesPermissionState.errorMessage)
        )
        setActionLoading(false)
    }
    else -> Unit
}
