/*
 * Events from the photo-editing screen: cancel, or apply carrying an image Uri.
 */
package life.league.albertahealth.features.profile.editphoto

import android.net.Uri

sealed class EditPhotoEvent {
    data object OnCancelClicked: EditPhotoEvent()
    data class OnApplyClicked(val uri: Uri): EditPhotoEvent()
}
