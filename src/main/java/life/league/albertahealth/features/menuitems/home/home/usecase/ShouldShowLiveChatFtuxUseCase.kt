/*
 * Decides whether the live chat intro should be shown. It shows only when the live chat feature
 * flag is on and the user's profile does not hold "true" for the seen field. The flag is checked
 * first, so no user load happens when the feature is off. A failed user load also gives false.
 */
package life.league.albertahealth.features.menuitems.home.home.usecase

import kotlinx.coroutines.flow.first
import life.league.albertahealth.featureflags.AlbertaHealthFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ShouldShowLiveChatFtuxUseCase(
    private val userRepository: UserRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    suspend operator fun invoke(): Boolean {
        val isLiveChatEnabled = featureFlagsRepository.getValue(
            AlbertaHealthFeatureFlags.isLiveChatEnabled()
        )
        if (!isLiveChatEnabled) return false

        val userResult = userRepository.getUser().first()

        val user = when (userResult) {
            is Failure -> {
                Log.e(TAG, "Failed to check live chat FTUX flag", userResult.throwable)
                // On failure the error is logged and the intro stays hidden rather than showing on
                // every attempt.
                return false
            }
            is Success -> userResult.response
        }

        // Only the exact string "true" counts as seen, so a missing field, "false" or "TRUE" all
        // lead to showing. find checks only the first matching field.
        val hasSeenFtux = user.customFields.find {
            it.name == LIVE_CHAT_FTUX_MODAL_SEEN
        }?.value == "true"

        return !hasSeenFtux
    }

    companion object {
        /**
         * This key is public so that SetLiveChatFtuxSeenUseCase writes the same key that this
         * class reads.
         */
        const val LIVE_CHAT_FTUX_MODAL_SEEN = "live_chat_ftux_modal_seen"
        private const val TAG = "ShouldShowLiveChatFtuxUseCase"
    }
}
