/*
 * Maps a Team onto the header's display model, copying fields directly and deriving the three
 * visibility flags from team state.
 */
package life.league.healthjourney.challenges.challenge.team.landing.header

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.canInviteFriends

internal fun Team.toTeamLandingHeaderUiModel(): TeamLandingHeaderUiModel {
    // Spots show only when canUserEnroll is true and the challenge status is UPCOMING. Any other
    // status hides them, whatever spotsAvailable holds.
    return TeamLandingHeaderUiModel(
        name = name,
        avatarUrl = avatarUrl,
        numOfMembers = members,
        spotsAvailable = spotsAvailable,
        challengeName = challengeName,
        showJoinedTeamPill = hasJoined,
        showInviteFriendsText = canInviteFriends,
        showAvailableSpots = canUserEnroll && challengeStatus == Challenge.Status.UPCOMING
    )
}
