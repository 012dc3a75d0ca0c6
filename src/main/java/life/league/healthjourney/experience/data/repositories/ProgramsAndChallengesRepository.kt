/*
 * Fetches programs and challenges widget data for a type and parameters from the remote data
 * source and converts a successful response into the domain ProgramsAndChallengesStack. Nothing is
 * cached, so every call reaches the data source.
 */
package life.league.healthjourney.experience.data.repositories

import life.league.healthjourney.experience.data.datasources.ProgramsAndChallengesWidgetDataSource
import life.league.healthjourney.experience.data.mapper.toProgramsAndChallengesStack
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack
import life.league.networking.callback.Outcome

class ProgramsAndChallengesRepository(
    private val remoteDataSource: ProgramsAndChallengesWidgetDataSource
) {

    suspend fun getProgramsAndChallengesData(
        type: String,
        params: Map<String, String>
    ): Outcome<ProgramsAndChallengesStack> {
        return remoteDataSource.getProgramsAndChallengesData(type, params)
            .mapSuccess { stackResponse ->
                stackResponse.toProgramsAndChallengesStack()
            }
    }
}
