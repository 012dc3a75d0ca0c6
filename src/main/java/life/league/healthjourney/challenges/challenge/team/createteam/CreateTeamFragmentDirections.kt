/*
 * Gives the three actions that lead away from the create-team screen: avatar selection, the
 * team-created result and team details. Each call forwards its arguments to
 * CreateTeamNavigationFlowDirections, so the action ids and argument bundles are defined there.
 * The private constructor leaves the companion functions as the only way in.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import androidx.navigation.NavDirections
import life.league.healthjourney.CreateTeamNavigationFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team

public class CreateTeamFragmentDirections private constructor() {
    public companion object {
        public fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel):
                NavDirections = CreateTeamNavigationFlowDirections.createTeamSelectAvatar(challengeDetailsNavModel)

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
