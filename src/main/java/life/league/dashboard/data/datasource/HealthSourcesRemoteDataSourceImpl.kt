/*
 * Fetches health sources for one metric as a cold Flow that calls HealthSourcesRemoteService once
 * each time it is collected. A Success body is mapped to domain HealthSource items. A Failure is
 * logged to the crash reporter and passed on. Either outcome produces one emission.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toHealthSourceListData
import life.league.dashboard.data.service.HealthSourcesRemoteService
import life.league.dashboard.domain.model.HealthSource
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class HealthSourcesRemoteDataSourceImpl constructor(
    private val healthSourcesService: HealthSourcesRemoteService
) : HealthSourcesRemoteDataSource {

    override fun getHealthSources(metricId: String): Flow<Outcome<List<HealthSource>>> {
        return flow {
            val response = healthSourcesService.getHealthSources(metricId)
            // The failure branch re-emits the service's own Failure object, so callers receive the
            // original error rather than a new one built here.
            when (response) {
                is Success -> {
                    emit(Success(response.response.toHealthSourceListData()))
                }
                is Failure -> {
                    Log.e(
                        TAG,
                        "Unable to get health sources for datatype $metricId",
                        logToCrashReporter = true
                    )
                    emit(response)
                }
            }
        }
    }

    companion object {
        private const val TAG = "HealthSourcesRemoteDataSourceImpl"
    }
}
