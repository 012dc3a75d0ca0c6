/*
 * Fetches achievements for a message type and parameter map from the repository, passing the
 * result through the shared error logger tagged with this class name.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.healthjourney.experience.domain.interfaces.AchievementRepository
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class FetchAchievementsUseCase(private val achievementRepository: AchievementRepository) {

    operator fun invoke(messageType: String, params: Map<String, String>) =
        achievementRepository.fetchAchievements(messageType, params).logJourneyExperienceErrors(
            tag = FetchAchievementsUseCase::class.simpleName
        )
}
