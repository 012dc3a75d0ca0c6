/*
 * Fetches health literacy content for one data type id as a Flow of Outcome.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface HealthLiteracyRepository {
    fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>>
}
