/*
 * Turns each one-shot event from the team landing view model into a UI side effect: a navigation
 * built from the team landing fragment's generated directions, a back-stack pop, or a short toast.
 * Because it implements FlowCollector, the screen can pass an instance straight to collect on the
 * view model's events flow. emit then runs once per event, in order, on the collecting coroutine.
 * The nav controller and context are held for the collector's whole lifetime.
 */
package life.league.healthjourney.challenges.challenge.team

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.navigation.navigateSafely
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.navigation.navigateToChallenge

/**
 * Handles the events emitted by the [TeamLandingViewModel]
 */
internal class TeamLandingEventCollector(
    private val navController: NavController?,
    private val context: Context,
) : FlowCollector<TeamLandingViewModel.Event> {

    /**
     * Each branch dispatches at once and waits on nothing. When navController is null, the safe
     * calls turn every branch except ShowToast into a no-op, so the event is consumed with no
     * effect.
     */
    override suspend fun emit(value: TeamLandingViewModel.Event) {
        // The leaderboard route always gets LeaderboardType.TEAM and a literal false. The
        // join-error route uses named arguments, so its three values cannot be passed in the wrong
        // order.
        when (value) {
            is TeamLandingViewModel.Event.NavigateToInviteFriends -> navController?.navigateSafely(
                TeamLandingFragmentDirections.teamInviteFriendsBottomSheetDialogFragment(
                    value.inviteFriendsLink, value.isModalScreen
                )
            )
            is TeamLandingViewModel.Event.NavigateToLeaderboard -> navController?.navigateSafely(
                TeamLandingFragmentDirections.leaderboard(
                    value.challengeDetailsNavModel, LeaderboardType.TEAM, value.teamId, false
                )
            )
            is TeamLandingViewModel.Event.NavigateToSettings -> navController?.navigateSafely(
                TeamLandingFragmentDirections.teamSettingsBottomSheetDialogFragment(value.team)
            )
            is TeamLandingViewModel.Event.NavigateBack -> navController?.popBackStack()
            is TeamLandingViewModel.Event.NavigateToChallenge -> navController?.navigateToChallenge(
                value.challengeId
            )
            is TeamLandingViewModel.Event.NavigateToHighlightReactions -> navController?.navigateSafely(
                TeamLandingFragmentDirections.teamHighlightReactions(value.feedReactionId)
            )
            is TeamLandingViewModel.Event.NavigateToJoinTeamSuccess -> navController?.navigateSafely(
                TeamLandingFragmentDirections.teamJoinedSuccess(value.team)
            )
            is TeamLandingViewModel.Event.ShowToast -> Toast.makeText(
                context,
                value.stringRes,
                Toast.LENGTH_SHORT
            ).show()
            is TeamLandingViewModel.Event.ShowJoinTeamError -> navController?.navigateSafely(
                TeamLandingFragmentDirections.showTeamJoinError(
                    teamName = value.teamName,
                    joinTeamError = value.joinTeamError,
                    challengeId = value.challengeId
                )
            )
        }
    }
}
