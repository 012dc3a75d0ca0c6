package life.league.healthjourney.challenges.challenge.team.invitefriends

import androidx.compose.runtime.Composable

// Bottom sheet content with a sample invite link, shown modal and not modal.
internal object TeamInviteFriendsScreenComposableSingletons {
    /**
     * Preview with the second argument true, the modal case; the two callbacks do nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        TeamInviteFriendsBottomSheetScreen(
            "https://teams.example/jointeamname",
            true,
            {},
            {},
        )
    }

    /**
     * Same link with the second argument false, the non-modal case.
     */
    internal val lambda2: @Composable () -> Unit = {
        TeamInviteFriendsBottomSheetScreen(
            "https://teams.example/jointeamname",
            false,
            {},
            {},
        )
    }
}
