/*
 * Builds the navigation requests for creating or joining a team, each carrying a
 * ChallengeDetailsNavModel to the destination. Both request types store the model in a Bundle
 * under the key "challengeDetailsNavModel", choosing parcelable or serializable storage from the
 * model's class at runtime. Callers get requests from the companion functions and pass them to
 * navigation, which reads actionId and arguments.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * The private constructor leaves the outer class as a namespace only.
 */
class CreateOrJoinTeamFragmentDirections private constructor() {
  data class CreateTeam(
    val challengeDetailsNavModel: ChallengeDetailsNavModel
  ) : NavDirections {
    override val actionId: Int = R.id.create_team

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // Parcelable is checked first, so a model type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java))
            {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          // The failure shows up when arguments is read, not when the request is constructed.
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same bundle layout as CreateTeam; only the action id differs.
   */
  data class JoinTeam(
    val challengeDetailsNavModel: ChallengeDetailsNavModel
  ) : NavDirections {
    override val actionId: Int = R.id.join_team

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java))
            {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Both factories return the NavDirections interface type rather than the concrete class.
     */
    fun createTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        CreateTeam(challengeDetailsNavModel)

    fun joinTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        JoinTeam(challengeDetailsNavModel)
  }
}
