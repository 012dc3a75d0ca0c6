/*
 * Builds the navigation action from this dialog to challenge details, with the challenge ID as its
 * only argument.
 */
package life.league.healthjourney.challenges.challenge.team.error

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.healthjourney.R

internal class JoinTeamErrorBottomSheetDialogDirections private constructor() {
  public data class ShowChallengeDetails(
    val challengeId: String
  ) : NavDirections {
    override val actionId: Int = R.id.showChallengeDetails

    /**
     * A new Bundle is built on each read, with challengeId stored under the "challengeId" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        return result
      }
  }

  public companion object {
    /**
     * Declared to return NavDirections, so callers see only the interface and not the data class.
     */
    public fun showChallengeDetails(challengeId: String): NavDirections =
        ShowChallengeDetails(challengeId)
  }
}
