/*
 * Contract for fetching the health literacy content of one data type as a flow of Outcome.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Outcome

interface HealthLiteracyRemoteDataSource {
    fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>>
}
