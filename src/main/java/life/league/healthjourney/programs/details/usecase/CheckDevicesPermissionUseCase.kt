/*
 * Checks whether a device is connected for the data fields a program's campaign config asks for.
 * It emits once a pair of those fields and the connection flag. A null service gives an empty list
 * with false, and the config is never read.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

public class CheckDevicesPermissionUseCase {
    public operator fun invoke(deviceService: DevicesService?, healthProgramDetails: HealthProgramDetails): Flow<State<Pair<List<DevicesDataType>, Boolean>>> {
        val deviceService = deviceService

        return if (deviceService == null) {
            flow {
                emit(Loaded(Pair(emptyList(), false)))
            }
        } else {
            // A missing campaign content config falls back to an empty list, which is still passed
            // to the service and returned in the pair.
            val dataFields = healthProgramDetails.campaignContentConfig?.dataFields ?: emptyList()

            flow {
                when(val result = deviceService.isDeviceConnected(dataFields)) {
                    is Failure -> {
                        // A failed connection check is logged and reported as Loaded with false
                        // rather than Failed, so collectors never see an error state from this
                        // flow.
                        Log.e(TAG, "Device is not connected", result.throwable, true)
                        emit(Loaded(Pair(dataFields, false)))
                    }

                    is Success -> {
                        emit(Loaded(Pair(dataFields, result.response)))
                    }

                }
            }
        }
    }

    private companion object {
        const val TAG = "CheckDevicesPermissionUseCase"
    }
}
