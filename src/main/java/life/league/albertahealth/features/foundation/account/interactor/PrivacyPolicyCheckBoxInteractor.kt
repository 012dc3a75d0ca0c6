/*
 * Tracks whether the user has accepted the privacy policy and exposes that as checkbox state with
 * loading and error fields. The checked flag lives in SavedStateHandle, so it survives process
 * recreation. Each time the repository's userInfo emits, the flag is rewritten from the user
 * record: it is checked when termsAndConditions is non-null. Clicking an unchecked box calls the
 * API to accept the terms, while clicking a checked box only clears the flag locally.
 * privacyPolicyState combines the flag with a loading flag, and isValid reads the flag directly.
 */
package life.league.albertahealth.features.foundation.account.interactor

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.features.foundation.account.AccountSetupState
import life.league.albertahealth.features.util.GetStringProvider
import life.league.albertahealth.injection.qualifiers.ForViewModel
import life.league.core.model.user.User
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.networking.callback.Success

class PrivacyPolicyCheckBoxInteractor(
    private val savedStateHandle: SavedStateHandle,
    private val userInfoRepository: UserInfoRepository,
    private val stringProvider: GetStringProvider,
    @param:ForViewModel private val scope: CoroutineScope,
) {
    private val privacyPolicyLoading = MutableStateFlow(false)
    private val privacyPolicyCheck = savedStateHandle.getStateFlow(KEY_PRIVACY_POLICY_CHECK, false)

    init {
        userInfoRepository
            .userInfo
            .onEach {
                // Only a Loaded state yields a user. Loading, errors or any other state give null,
                // which writes false to the flag.
                privacyPolicyLoading.value = it is Loading<*>
                val user: User? = (it as? Loaded<User>)?.data

                savedStateHandle[KEY_PRIVACY_POLICY_CHECK] = user?.termsAndConditions != null
            }.launchIn(scope)
    }

    val privacyPolicyState = combine(privacyPolicyCheck, privacyPolicyLoading) { checked, loading ->
        AccountSetupState.CheckBoxState(
            isLoading = loading,
            isChecked = checked,
            error = if (checked || loading) {
                null
            } else {
                stringProvider.getString(R.string.albertahealth_account_setup_privacy_policy_error)
            },
        )
    }

    fun isValid(): Boolean {
        return privacyPolicyCheck.value
    }

    fun onPrivacyPolicyClicked() {
        scope.launch {
            // The value is read once, so both branches below act on the state at the moment of the
            // click.
            val check = privacyPolicyCheck.value
            if (!check) {
                // if it's a check, update our api
                privacyPolicyLoading.value = true
                val result = userInfoRepository.acceptTermsAndConditions()
                // On Success the flag takes the server's answer, which is true only if
                // termsAndConditions came back non-null. Any other outcome leaves the flag
                // unchanged.
                when (result) {
                    is Success -> savedStateHandle[KEY_PRIVACY_POLICY_CHECK] = result.response
                    else -> {
                        // we could show an error here about data being profile but unable to save, this should be offline first
                    }
                }
            }

            // otherwise, just non-check it up
            if (check) savedStateHandle[KEY_PRIVACY_POLICY_CHECK] = false
            // This runs on both paths, including after a failed request, so the spinner always
            // stops.
            privacyPolicyLoading.value = false
        }
    }

    private companion object {
        private const val KEY_PRIVACY_POLICY_CHECK = "key_privacy_policy_check"
    }
}
