/*
 * Sealed set of the two button actions the account deletion screen can report.
 */
package life.league.albertahealth.features.accountdeletion

sealed interface AccountDeletionEvent {
    data object OnDeleteAccountButtonClicked : AccountDeletionEvent

    data object OnRetryButtonClicked : AccountDeletionEvent
}
