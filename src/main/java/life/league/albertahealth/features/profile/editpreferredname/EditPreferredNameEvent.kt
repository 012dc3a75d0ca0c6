/*
 * Lists the user actions an edit-preferred-name screen reports: dismissing the error dialog,
 * changing the name input, and pressing save.
 */
package life.league.albertahealth.features.profile.editpreferredname

internal sealed interface EditPreferredNameEvent {
    data object OnDismissErrorDialogClicked : EditPreferredNameEvent
    data class OnNameInputChanged(val name: String) : EditPreferredNameEvent
    data object OnSaveButtonClicked : EditPreferredNameEvent
}
