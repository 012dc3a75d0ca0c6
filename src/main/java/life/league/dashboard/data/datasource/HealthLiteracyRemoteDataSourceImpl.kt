/*
 * Fetches health literacy for one data type from the remote service inside a cold flow. A
 * successful response is mapped to the domain model through toHealthLiteracy, and a failure is
 * logged before being re-emitted.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toHealthLiteracy
import life.league.dashboard.data.service.HealthLiteracyRemoteService
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class HealthLiteracyRemoteDataSourceImpl(private val healthLiteracyService: HealthLiteracyRemoteService) : HealthLiteracyRemoteDataSource {

    override fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>> {
        return flow {
            when (val healthSourceOutcome = healthLiteracyService.getHealthLiteracy(dataTypeId)) {
                is Success -> {
                    emit(
                        Success(
                            response = healthSourceOutcome.response.toHealthLiteracy()
                        )
                    )
                }
                is Failure -> {
                    // Logs a message carrying the data type id, flagged for the crash reporter,
                    // then emits the original failure so collectors can handle it themselves.
                    Log.e(TAG, "Unable to get health literacy for datatype $dataTypeId", logToCrashReporter = true)
                    emit(healthSourceOutcome)
                }
            }
        }
    }

    companion object {
        private const val TAG = "HealthLiteracyRemoteDataSourceImpl"
    }
}
