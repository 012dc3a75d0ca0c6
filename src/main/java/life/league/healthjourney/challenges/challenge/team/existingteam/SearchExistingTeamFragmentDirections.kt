/*
 * Builds the navigation action from this screen to a team's landing page, packing the challenge
 * and team ids as string arguments under the keys the destination reads.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.healthjourney.R

class SearchExistingTeamFragmentDirections private constructor() {
    data class TeamLandingPage(
        val challengeId: String,
        val teamId: String
    ) : NavDirections {
        override val actionId: Int = R.id.teamLandingPage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("challengeId", this.challengeId)
                result.putString("teamId", this.teamId)
                return result
            }
    }

    companion object {
        fun teamLandingPage(challengeId: String, teamId: String): NavDirections =
                TeamLandingPage(challengeId, teamId)
    }
}
