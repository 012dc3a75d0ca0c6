/*
 * Reads the current user once from the repository's flow, replaces the gender identities and
 * preferred first name, saves the edited copy without marking first-time setup complete, and
 * returns it as a UI model formatted with the phone number utility.
 */
package life.league.albertahealth.domain.usecases

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.first
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.domain.models.toUserUiModel
import life.league.core.model.user.GenderIdentity
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class UpdateUserUseCase(
    private val phoneNumberUtils: PhoneNumberUtil,
    private val userRepository: UserRepository,
) {
    private fun toUiModel(user: User) = user.toUserUiModel(phoneNumberUtils)

    /**
     * A null gender empties the list and a null name becomes an empty string, so both fields are
     * always overwritten rather than kept.
     */
    private fun applyGenderAndName(
        genderIdentity: GenderIdentity?,
        preferredName: String?,
        user: User
    ) =
        user.copy(
            genderIdentities = genderIdentity?.let { listOf(it.type) } ?: emptyList(),
            preferredFirstName = preferredName ?: "",
        )

    suspend operator fun invoke(
        genderIdentity: GenderIdentity?,
        preferredName: String?
    ): Outcome<UserUiModel> {
        val updatedUser = userRepository.getUser()
            .first()
            .mapSuccess { user ->
                applyGenderAndName(genderIdentity, preferredName, user)
            }
        // The save runs only when reading the user succeeded, and the returned model is built from
        // the edited copy, not from the save's result.
        if (updatedUser is Success) userRepository.setUserProfile(updatedUser.response, setFtuxComplete = false)
        return updatedUser.mapSuccess(::toUiModel)
    }
}
