/*
 * Tracks whether the error dialog shows and whether closing it dismisses the screen.
 */
package life.league.dashboard.presentation.settings.component.state

data class ErrorDialogInfo(
  val showErrorDialog: Boolean,
  val dismissScreenOnClose: Boolean,
)
