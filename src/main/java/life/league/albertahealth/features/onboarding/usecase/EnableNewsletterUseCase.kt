/*
 * Turns on marketing opt-in through the user-info repository and reports whether it worked as a
 * Boolean, logging failures instead of throwing them.
 */
package life.league.albertahealth.features.onboarding.usecase

import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class EnableNewsletterUseCase(
    private val userInfoRepository: UserInfoRepository
) {
    suspend operator fun invoke(): Boolean {
        // A Failure is logged with its error response and throwable and then becomes false; a
        // Success becomes true and its payload is ignored.
        return when (val x = userInfoRepository.setMarketingOptInState(true)) {
            is Failure -> {
                Log.d(
                    TAG,
                    "Failed to set marketing opt-in state: ${x.errorResponse}",
                    x.throwable,
                    true
                )
                false
            }
            is Success -> {
                true
            }
        }
    }

    companion object {
        private const val TAG = "ShouldEnableNewsletterUseCase"
    }
}
