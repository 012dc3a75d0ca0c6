/*
 * Preview bodies for the two leave-team sheets, filled with fixed sample data: a non-loading state
 * and a team called "Test Team". All callbacks are empty.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import androidx.compose.runtime.Composable

@Composable
internal fun LeaveTeamConfirmationBottomSheetScreenPreviewContent() {
    LeaveTeamBottomSheetScreen(LeaveTeamUiState(leaveTeamLoading = false, teamName = "Test Team"), {}, {})
}

@Composable
internal fun LeaveTeamSuccessBottomSheetScreenPreviewContent() {
    LeaveTeamSuccessBottomSheetScreen("Test Team", {})
}
