/*
 * Returns the repository's flow of active opt-in campaign limit info directly. includeCacheData
 * defaults to true and is passed on unchanged, so the repository decides any caching.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

public class GetActiveOptInCampaignLimitInfoUseCase(
    private val healthProgramsRepository: HealthProgramsRepository
) {
    public operator fun invoke(includeCacheData: Boolean = true): Flow<Outcome<ActiveOptInCampaignLimitInfo>> {
        return healthProgramsRepository.getActiveOptInCampaignLimitInfo(includeCacheData)
    }
}
