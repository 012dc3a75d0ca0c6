/*
 * Exposes the navigation actions that can be taken from the team-created screen as static-style
 * companion functions. Each one forwards its arguments unchanged to the method of the same name on
 * CreateTeamNavigationFlowDirections and returns the NavDirections that it gives back.
 */
package life.league.healthjourney.challenges.challenge.team.success

import life.league.healthjourney.CreateTeamNavigationFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import androidx.navigation.NavDirections

/**
 * The private constructor stops anyone from making an instance, so these actions can only be
 * reached through the companion.
 */
public class TeamCreatedFragmentDirections private constructor() {
  public companion object {
    public fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections = CreateTeamNavigationFlowDirections.createTeamSelectAvatar(challengeDetailsNavModel)

    /**
     * Takes the same three values that TeamCreatedFragmentArgs holds.
     */
    public fun teamCreated(
      team: Team,
      avatarFilePath: String,
      challengeDetailsNavModel: ChallengeDetailsNavModel,
    ): NavDirections = CreateTeamNavigationFlowDirections.teamCreated(team, avatarFilePath,
        challengeDetailsNavModel)

    public fun teamDetails(challengeId: String, teamId: String): NavDirections =
        CreateTeamNavigationFlowDirections.teamDetails(challengeId, teamId)
  }
}
