/*
 * Fetches rewards program carousel data for a type and parameter map from a remote data source and
 * converts the result into the domain RewardsProgramCarouselWidget.
 */
package life.league.healthjourney.experience.data.repositories

import life.league.healthjourney.experience.data.datasources.RewardsProgramCarouselDataSource
import life.league.healthjourney.experience.data.mapper.toDomain
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget
import life.league.networking.callback.Outcome

class RewardsProgramCarouselRepository(
    private val remoteDataSource: RewardsProgramCarouselDataSource,
) {

    suspend fun getRewardsProgramCarouselData(type: String, params: Map<String, String>): Outcome<RewardsProgramCarouselWidget> {
        return remoteDataSource.getRewardsProgramCarouselData(type, params)
            .mapSuccess { it.toDomain() }
    }
}
