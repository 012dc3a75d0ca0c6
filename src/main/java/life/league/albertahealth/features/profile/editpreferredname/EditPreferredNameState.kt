/*
 * Immutable snapshot of the edit-name screen that the view model rebuilds on each change; Save is
 * enabled only when the error text is null.
 */
package life.league.albertahealth.features.profile.editpreferredname

internal data class EditPreferredNameState(
    val isLoading: Boolean = false,
    val currentNameInput: String = "",
    val shouldShowSuccessBanner: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val nameValidationErrorText: Int? = null,
    val shouldShowErrorBottomSheet: Boolean = false,
)
