/*
 * Deletes the current user's account: it reads one user value, calls the delete endpoint with that
 * user's id, and resets onboarding inside the delete call's mapped result.
 */
package life.league.albertahealth.domain.usecases

import kotlinx.coroutines.flow.first
import life.league.albertahealth.api.AlbertaHealthApi
import life.league.albertahealth.core.utils.mapSuspend
import life.league.albertahealth.features.onboarding.OnboardingRepository
import life.league.core.repository.UserRepository

class DeleteAccountUseCase(
    private val userRepository: UserRepository,
    private val onboardingRepository: OnboardingRepository,
    private val albertaHealthApi: AlbertaHealthApi,
) {
    /**
     * first() takes only the current user emission, so the deletion runs once and does not follow
     * later user updates.
     */
    suspend operator fun invoke() = userRepository.getUser().first().mapSuspend { user ->
        albertaHealthApi.deleteUser(user.userId)
            .mapSuccess {
                // The reset sits in mapSuccess on the delete result, so it is tied to that call's
                // outcome.
                onboardingRepository.reset()
            }
    }
}
