/*
 * Marks the live chat intro as seen by writing a custom field on the user profile, under the key
 * that ShouldShowLiveChatFtuxUseCase reads. It reads the user once, rewrites the custom fields and
 * saves the copy through the repository.
 */
package life.league.albertahealth.features.menuitems.home.home.usecase

import kotlinx.coroutines.flow.first
import life.league.albertahealth.features.menuitems.home.home.usecase.ShouldShowLiveChatFtuxUseCase.Companion.LIVE_CHAT_FTUX_MODAL_SEEN
import life.league.core.model.user.CustomField
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class SetLiveChatFtuxSeenUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Outcome<User> {
        // first() takes only the first value of the user flow, suspending until it arrives.
        val userResult = userRepository.getUser().first()

        val user = when (userResult) {
            is Failure -> {
                Log.e(TAG, "Failed to get user for setting FTUX seen", userResult.throwable)
                // The failure is returned unchanged, so no profile write is attempted.
                return userResult
            }
            is Success -> userResult.response
        }

        // Existing entries with the key are dropped before the new one is added, so exactly one
        // remains. For example, [a, seen=false] becomes [a, seen=true], and the other fields keep
        // their order.
        val updatedUser = user.copy(
            customFields = user.customFields
                .filterNot { it.name == LIVE_CHAT_FTUX_MODAL_SEEN }
                .plus(CustomField(LIVE_CHAT_FTUX_MODAL_SEEN, "true"))
        )

        return userRepository.setUserProfile(updatedUser)
    }

    private companion object {
        private const val TAG = "SetLiveChatFtuxSeenUseCase"
    }
}
