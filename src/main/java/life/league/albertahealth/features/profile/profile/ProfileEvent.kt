/*
 * Lists each user action the profile screen reports through its onEvent callback; objects carry no
 * data, classes carry the value the handler needs.
 */
package life.league.albertahealth.features.profile.profile

import android.net.Uri
import life.league.core.model.user.GenderIdentity

sealed interface ProfileEvent {
    data object OnBackButtonClicked : ProfileEvent
    data object OnSaveClick : ProfileEvent
    data object OnRetryButtonClicked : ProfileEvent
    data object OnChangeProfilePhotoClicked : ProfileEvent
    data class OnPhotoTaken(val uri: Uri) : ProfileEvent
    data class OnPhotoPicked(val uri: Uri) : ProfileEvent
    /**
     * Null when the returned result bundle holds no image id string.
     */
    data class OnReturnedFromUpdatePhoto(val newPhotoImageId: String?) : ProfileEvent
    data object OnProfilePhotoBottomSheetHidden : ProfileEvent
    data object OnDismissProfileUpdatedSuccessDialogClicked : ProfileEvent
    data class OnPreferredNameChanged(val newValue: String) : ProfileEvent
    data object OnDismissErrorDialogClicked : ProfileEvent
    /**
     * Nullable, so an event with no identity selected can be sent.
     */
    data class OnGenderIdentitySelected(val genderIdentity: GenderIdentity?) : ProfileEvent
}
