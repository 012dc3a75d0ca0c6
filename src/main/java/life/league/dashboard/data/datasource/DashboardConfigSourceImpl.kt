/*
 * Implements DashboardConfigSource on top of DashboardConfigRemoteService. Each method wraps one
 * service call in a cold flow, so the request runs again on every collection. Success responses
 * are mapped or re-wrapped, and Failure outcomes are emitted unchanged.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toDashboardConfig
import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.data.service.DashboardConfigRemoteService
import life.league.dashboard.domain.model.DashboardConfig
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DashboardConfigSourceImpl(
    private val dashboardConfigRemoteService: DashboardConfigRemoteService
) : DashboardConfigSource {

    companion object {
        private const val TAG = "DashboardConfigSourceImpl"
    }

    /**
     * A Success response is mapped to the domain DashboardConfig with toDashboardConfig before it
     * is emitted. Either branch produces exactly one emission per collection.
     */
    override fun getDashboardConfig(): Flow<Outcome<DashboardConfig>> = flow {
        val response = dashboardConfigRemoteService.getDashboardConfig()
        when (val out = response) {
            is Success -> {
                val dashboardConfig = out.response.toDashboardConfig()
                emit(Success(dashboardConfig))
            }
            is Failure -> {
                // Only the read path logs its failures, and this log is also sent to the crash
                // reporter.
                Log.e(TAG, string = "Unable to get dashboard config", logToCrashReporter = true)
                emit(out)
            }
        }
    }

    /**
     * The Success payload is re-wrapped as Success<Unit>. A Failure is emitted as it is, with no
     * log, unlike getDashboardConfig.
     */
    override fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest): Flow<Outcome<Unit>> =
        flow {
            val response = dashboardConfigRemoteService.updateDashboardConfig(dashboardConfig)
            when (response) {
                is Success -> {
                    val unit = response.response
                    emit(Success(unit))
                }

                is Failure -> {
                    emit(response)
                }
            }
        }

}
