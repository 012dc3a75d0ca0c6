/*
 * Wraps UserRepository and the API for account setup. It offers a shared user state flow plus
 * one-shot suspending calls that accept the terms, mark first-run setup complete and set marketing
 * opt-in, each returning an Outcome.
 */
package life.league.albertahealth.features.foundation.account.interactor

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import life.league.albertahealth.injection.qualifiers.ForViewModel
import life.league.core.api.setOptedIntoMarketing
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.model.user.User
import life.league.core.observable.Loading
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome
import life.league.networking.socket.API

class UserInfoRepository(
    private val userRepository: UserRepository,
    private val api: API,
    @param:ForViewModel private val scope: CoroutineScope,
) {
    /**
     * The flow is created on first access and then started eagerly in scope. It holds Loading
     * until getUser emits, and every reader shares one upstream collection.
     */
    val userInfo by lazy {
        userRepository.getUser().state().stateIn(scope, SharingStarted.Eagerly, Loading())
    }

    /**
     * The updated user is reduced to whether terms are now recorded on it.
     */
    suspend fun acceptTermsAndConditions(): Outcome<Boolean> {
        return userRepository
            .setUserTermsAndConditions("2.7.0")
            .mapSuccess { it.termsAndConditions != null }
    }

    suspend fun setFtuxCompleted(): Outcome<User> {
        // first() waits for a single emitted outcome, so later user updates are not collected. The
        // fetched user is re-saved with the first-run flag set.
        return userRepository.getUser().flatMapSuccess { user ->
            flow<Outcome<User>> {
                emit(userRepository.setUserProfile(user, setFtuxComplete = true))
            }
        }.first()
    }

    /**
     * Suspends until MarketingOptInCallback resumes the continuation. Reauthentication is turned
     * off for this request.
     */
    suspend fun setMarketingOptInState(shouldOptIn: Boolean): Outcome<Unit> =
        suspendCoroutine { continuation ->
            api.setOptedIntoMarketing(
                optedIntoMarketing = shouldOptIn,
                callback = MarketingOptInCallback(
                    shouldReauthenticate = false,
                    cont = continuation,
                ),
            )
        }
}
