/*
 * Reports, as a flow that emits once, whether device data is arriving for the given data points. A
 * missing service or a false connection flag short-circuits to Loaded(false) without querying the
 * service. Otherwise the sync check result is mapped to Loaded or Failed.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

public class CheckDevicesAndReceivingDataUseCase {
    public operator fun invoke(
        devicesService: DevicesService?,
        dataPoints: List<DevicesDataType>,
        isConnected: Boolean
    ): Flow<State<Boolean>> {
        val devicesService = devicesService

        return if (devicesService == null) {
            flow {
                emit(Loaded(false))
            }
        } else {
            flow {
                // Here isConnected is false, so this emits Loaded(false) and the sync check is
                // never called.
                if (!isConnected) {
                    emit(Loaded(isConnected))
                    return@flow
                }

                // Failure carries its error response into Failed, and Success forwards the
                // service's boolean unchanged.
                when (val result = devicesService.isDataSynced(dataPoints)){
                    is Failure ->  emit(Failed(result.errorResponse))
                    is Success -> emit(Loaded(result.response))
                }
            }
        }
    }
}
