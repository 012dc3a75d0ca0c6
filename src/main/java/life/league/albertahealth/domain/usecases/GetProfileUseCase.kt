/*
 * Turns the repository's user stream into UI models. Each Success is converted with toUserUiModel
 * using the phone number utility, and each Failure passes through unchanged, so there is one
 * output per upstream emission.
 */
package life.league.albertahealth.domain.usecases

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.domain.models.toUserUiModel
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetProfileUseCase(
    private val userRepository: UserRepository,
    private val phoneNumberUtil: PhoneNumberUtil,
) {
    /**
     * Not suspending: map is lazy, so nothing is read until the returned flow is collected.
     */
    operator fun invoke(): Flow<Outcome<UserUiModel>> {
        return userRepository.getUser()
            .map { outcome ->
                when (outcome) {
                    is Success -> Success(outcome().toUserUiModel(phoneNumberUtil))
                    is Failure -> outcome
                }
            }
    }
}
