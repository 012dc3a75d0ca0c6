/*
 * Fetches the programs for one data type id, emitted as a Flow of Outcome.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.DataTypePrograms
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface DataTypeProgramsRepository {
    fun getPrograms(dataTypeId: String): Flow<Outcome<DataTypePrograms>>
}
