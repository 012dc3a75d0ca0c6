/*
 * Marks a user health activity complete through the repository. It passes a Failure through
 * unchanged and replaces any success payload with Success(true), so callers only learn whether the
 * call worked.
 */
package life.league.healthjourney.activities.activityToolbox.domain.usecase

import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class SetActivityCompleteUseCase(
    private val healthJourneyRepository: HealthJourneyRepository
) {

    suspend operator fun invoke(activityId: String): Outcome<Boolean> {
        val response = healthJourneyRepository.completeActivity(
            userHealthActivityId = activityId
        )
        // A Failure is returned as the same object, while the repository's success value is
        // discarded.
        return when (response) {
            is Failure -> response
            is Success -> Success(true)
        }
    }
}
