/*
 * Wraps the adapter's optional devices service in three calls that connect a device, check whether
 * one is connected, and check whether its data is synced, each giving an Outcome<Boolean>. Each
 * call maps the string data points to device data types through the adapter's optional coordinator
 * and then calls the service. It logs any Failure, or a missing service, with crash reporting
 * turned on before returning the result. When the service is absent, a Failure built from a
 * message is returned instead, so callers always get an Outcome.
 */
package life.league.healthjourney.challenges.devices

import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.devicescontract.DevicesAdapter
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DevicesUseCase(private val devicesAdapter: DevicesAdapter) {

    /**
     * Suspends while the service runs the connection, passing the NavController straight through
     * to it.
     */
    suspend fun connectDevice(
        dataPoints: List<String>,
        navController: NavController,
    ): Outcome<Boolean> {

        val devicesService = devicesAdapter.devicesService
        // If the coordinator is absent, the data points argument here is null rather than an empty
        // list.
        val outcome = devicesService?.connectDevice(
            navController = navController,
            dataPoints = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(
                dataPoints
            ),
        ).also {
            when (it) {
                is Success -> {
                    // Do nothing
                }
                is Failure -> {
                    // Only the number of data points reaches the log, since each entry becomes a
                    // dash: ["steps", "sleep"] is logged as "-, -".
                    Log.e(
                        TAG, "Not able to connect device",
                        it.throwable,
                        true,
                        mapOf(
                            "errorCode" to "${it.errorCode}",
                            "errorResponse" to it.errorResponse,
                            "dataPoints" to dataPoints.joinToString(transform = { "-" }),
                        )
                    )
                }
                // A null outcome means the adapter had no service, because the ?. call skipped
                // connectDevice entirely.
                null -> {
                    Log.e(
                        TAG,
                        "Devices service not initialized",
                        logToCrashReporter = true
                    )
                }
            }
        }
        // Turns the missing-service case into a Failure, so the return type never has to be
        // nullable.
        return outcome ?: Failure("Devices service not initialized")
    }

    /**
     * Each collect queries the service again and emits exactly one Outcome.
     */
    fun isDeviceConnected(dataPoints: List<String>): Flow<Outcome<Boolean>> =
        flow {
            // A missing coordinator sends an empty list to the service instead of null.
            val outcome =
                devicesAdapter.devicesService?.isDeviceConnected(
                    dataPoints = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(
                        dataPoints
                    )
                        ?: emptyList(),
                ).also {
                    when (it) {
                        is Success -> Unit
                        is Failure -> Log.e(
                            TAG,
                            "Device is not connected",
                            it.throwable,
                            true,
                            mapOf(
                                "errorCode" to "${it.errorCode}",
                                "errorResponse" to it.errorResponse,
                                "dataPoints" to dataPoints.joinToString(transform = { "-" }),
                            )
                        )
                        null -> Log.e(
                            TAG,
                            "Devices service not initialized",
                            logToCrashReporter = true
                        )
                    }
                } ?: Failure("Devices service not initialize")

            // Emitted once per collection, after the outcome has already been logged.
            emit(outcome)
        }

    /**
     * Has the same flow shape as isDeviceConnected, but asks the service whether data for these
     * types is synced.
     */
    fun isReceivingData(dataPoints: List<String>): Flow<Outcome<Boolean>> =
        flow {
            val outcome =
                devicesAdapter.devicesService?.isDataSynced(
                    dataPoints = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(
                        dataPoints
                    )
                        ?: emptyList(),
                ).also {
                    // Failures log the same dash-masked data point list as the other two calls.
                    when (it) {
                        is Success -> Unit
                        is Failure -> Log.e(
                            TAG,
                            "Device is not receiving data",
                            it.throwable,
                            true,
                            mapOf(
                                "errorCode" to "${it.errorCode}",
                                "errorResponse" to it.errorResponse,
                                "dataPoints" to dataPoints.joinToString(transform = { "-" }),
                            )
                        )
                        null -> Log.e(
                            TAG,
                            "Devices service not initialized",
                            logToCrashReporter = true
                        )
                    }
                } ?: Failure("Devices service not initialized")
            emit(outcome)
        }

    private companion object {
        /**
         * Tag shared by every log call in this class.
         */
        const val TAG = "DevicesUseCase"
    }
}
