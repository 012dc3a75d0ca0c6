/*
 * Sets the user's preferred first name on a copy of the current user and saves it.
 */
package life.league.albertahealth.domain.usecases

import kotlinx.coroutines.flow.first
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class UpdatePreferredNameUseCase(private val userRepository: UserRepository) {

    // Saves the renamed user but hands back the locally mapped outcome
    suspend operator fun invoke(name: String?): Outcome<User> {
        // Only the first emission is read, and a null name is stored as an empty string.
        val newUser = userRepository.getUser().first().mapSuccess { oldUser ->
            oldUser.copy(preferredFirstName = name ?: "")
        }

        // When the mapped outcome is not a Success, nothing is saved.
        if(newUser is Success)
            userRepository.setUserProfile(newUser.response, setFtuxComplete = false)

        return newUser
    }


}
