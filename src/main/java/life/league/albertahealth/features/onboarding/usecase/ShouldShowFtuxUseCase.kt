/*
 * Decides whether to show the first-time user experience by reading the first user value that the
 * repository flow emits.
 */
package life.league.albertahealth.features.onboarding.usecase

import kotlinx.coroutines.flow.first
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ShouldShowFtuxUseCase(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): Boolean {
        // `first()` suspends until the flow emits. A failed lookup is logged and returns true, so
        // the experience is shown; a success returns the inverse of `ftuxComplete`.
        return when (val x = userRepository.getUser().first()) {
            is Failure -> {
                Log.e(
                    tag = "ShouldShowAccountSetupUseCase",
                    string = "Failed to check account setup",
                    th = x.throwable
                )
                true
            }
            is Success -> {
                !x().ftuxComplete
            }
        }
    }
}
