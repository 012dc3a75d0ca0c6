/*
 * Lists the navigation actions available from the avatar selection screen. Each one forwards its
 * arguments unchanged to CreateTeamNavigationFlowDirections, so this screen shares the actions of
 * its enclosing create-team flow.
 */
package life.league.healthjourney.challenges.challenge.team.selectavatar

import androidx.navigation.NavDirections
import life.league.healthjourney.CreateTeamNavigationFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SelectTeamAvatarFragmentDirections private constructor() {
    companion object {

        fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections {
            return CreateTeamNavigationFlowDirections.createTeamSelectAvatar(challengeDetailsNavModel)
        }

        fun teamCreated(team: Team, avatarFilePath: String, challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections {
            return CreateTeamNavigationFlowDirections.teamCreated(team, avatarFilePath, challengeDetailsNavModel)
        }

        fun teamDetails(challengeId: String, teamId: String): NavDirections {
            return CreateTeamNavigationFlowDirections.teamDetails(challengeId, teamId)
        }
    }
}
