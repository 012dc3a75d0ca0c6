/*
 * Immutable display state for the team landing header: team and challenge labels, two counts and
 * three visibility flags.
 */
package life.league.healthjourney.challenges.challenge.team.landing.header

data class TeamLandingHeaderUiModel(
    val name: String,
    val avatarUrl: String,
    val numOfMembers: Int,
    val spotsAvailable: Int,
    val challengeName: String,
    val showJoinedTeamPill: Boolean,
    val showInviteFriendsText: Boolean,
    val showAvailableSpots: Boolean,
)
