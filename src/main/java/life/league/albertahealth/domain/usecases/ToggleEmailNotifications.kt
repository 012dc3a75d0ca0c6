/*
 * Inverts the user's marketing-communications opt-in and saves it: successful users from the
 * repository's flow are copied with the flag flipped, and each copy goes to setUserProfile, whose
 * outcome the returned flow emits.
 */
package life.league.albertahealth.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class ToggleEmailNotifications(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Flow<Outcome<User>> {
        // Non-success outcomes are dropped rather than passed on, so a failed read emits nothing.
        return userRepository.getUser()
            .filterIsInstance<Success<User>>()
            .map { user ->
                user.mapSuccess { oldUser ->
                    oldUser.copy(
                        optedIntoMarketingCommunications = !oldUser.optedIntoMarketingCommunications
                    )
                }
            }
            .filterIsInstance<Success<User>>()
            .map { user -> userRepository.setUserProfile(user.response, setFtuxComplete = false) }
    }

}
