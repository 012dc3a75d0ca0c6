/*
 * Keeps the preferred-name text field in sync with saved state and sends it to the update use
 * case. The loaded user's preferred first name seeds the saved-state entry, and edits overwrite
 * that entry. Both the name and a submitting flag are merged into one observable state for the UI.
 */
package life.league.albertahealth.features.foundation.account.interactor

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import life.league.albertahealth.domain.usecases.UpdatePreferredNameUseCase
import life.league.albertahealth.injection.qualifiers.ForViewModel
import life.league.core.model.user.User
import life.league.core.observable.Loaded
import life.league.networking.callback.Outcome

class PreferredNameInteractor(
    private val savedStateHandle: SavedStateHandle,
    private val updatePreferredNameUseCase: UpdatePreferredNameUseCase,
    userInfoRepository: UserInfoRepository,
    @ForViewModel private val coroutineScope: CoroutineScope,
) {
    data class PreferredNameState(val currentPreferredName: String = "",
                                  val isSubmitting: Boolean = false,
    )

    /**
     * True only while submitPreferredName is suspended on the use case.
     */
    private val isSubmitting = MutableStateFlow(false)
    private val preferredName: StateFlow<String>
    val preferredNameState: StateFlow<PreferredNameState>

    init {
        /**
         * Waits for a loaded user, then follows the saved-state entry. The user's preferred first
         * name is used only when that key holds nothing, so an edit already saved is kept. A new
         * loaded user restarts the inner flow.
         */
        val userNames: Flow<String> = userInfoRepository.userInfo
            .filterIsInstance<Loaded<User>>()
            .flatMapLatest { userLoaded ->
                savedStateHandle.getStateFlow(KEY_SAVED_STATE_PREFERRED_NAME, userLoaded.data.preferredFirstName)
            }
        /**
         * Before any user has loaded, this starts from the saved entry, or an empty string when
         * there is none.
         */
        preferredName = userNames.stateIn(coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = savedStateHandle.get<String>(KEY_SAVED_STATE_PREFERRED_NAME) ?: "")

        /**
         * Emits a fresh state whenever either the flag or the name changes, starting from an empty
         * name that is not submitting.
         */
        preferredNameState = combine(isSubmitting, preferredName) { submitting, name ->
            PreferredNameState(name, submitting)
        }.stateIn(coroutineScope,
            SharingStarted.WhileSubscribed(),
            PreferredNameState())
    }

    suspend fun submitPreferredName(): Outcome<Unit> {
        // The flag is set first so observers see submitting for the whole suspended call, which
        // sends whatever name the flow currently holds.
        isSubmitting.value = true
        val preferredNameOutcome = updatePreferredNameUseCase(preferredName.value)
            .mapSuccess { }

        isSubmitting.value = false
        return preferredNameOutcome
    }

    fun onPreferredNameChange(newPreferredName: String) {
        // Only the saved-state entry is written; the change reaches preferredName and
        // preferredNameState through getStateFlow.
        savedStateHandle[KEY_SAVED_STATE_PREFERRED_NAME] = newPreferredName
    }

    private companion object {
        private const val KEY_SAVED_STATE_PREFERRED_NAME = "preferred_name_key"
    }
}
