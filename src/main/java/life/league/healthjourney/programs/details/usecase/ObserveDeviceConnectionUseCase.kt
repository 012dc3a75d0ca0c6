/*
 * Launches a coroutine that asks a DevicesService to observe connection for the given data types,
 * and throws ConnectException when the call fails or reports false; each call cancels the previous
 * call's job first.
 */
package life.league.healthjourney.programs.details.usecase

import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ObserveDeviceConnectionUseCase {

    /**
     * Held across calls so the next invocation can cancel it.
     */
    private var connectDeviceJob: Job? = null
    suspend operator fun invoke(
        deviceService: DevicesService?,
        dataPoints: List<DevicesDataType>,
        coroutineScope: CoroutineScope
    ): Job? {
        // With no service, a new standalone Job is returned and nothing is launched.
        return if (deviceService == null) Job() else {
            withContext(Dispatchers.Main) { connectDeviceJob?.cancel() }
            connectDeviceJob = coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    val result = deviceService.observeDeviceConnection(dataPoints)
                    if (result is Failure || (result is Success && !result.response)) {
                        throw ConnectException("Unable to connect to device.")
                    }
                }
            }

            connectDeviceJob
        }
    }

}
