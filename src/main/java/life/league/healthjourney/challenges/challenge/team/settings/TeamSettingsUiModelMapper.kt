/*
 * Builds settings flags from a Team: invite follows canInviteFriends, and privacy shows only when
 * userChallengeId is present and not whitespace.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.canInviteFriends

fun Team.toTeamSettingsUiModel() = TeamSettingsUiModel(
    showInviteFriends = this.canInviteFriends,
    showPrivacySettings = !this.userChallengeId.isNullOrBlank()
)
