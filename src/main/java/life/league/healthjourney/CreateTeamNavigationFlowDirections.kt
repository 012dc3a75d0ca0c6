/*
 * Builds NavDirections for three navigation actions. Each pairs a fixed R.id action id with a
 * Bundle of arguments that is built fresh whenever the arguments getter is read. The companion
 * factory functions are the entry points, and the outer class has a private constructor so it is
 * never instantiated. Object arguments go through the same Parcelable-then-Serializable class
 * check as CreateTeamNavigationFlowArgs and throw UnsupportedOperationException otherwise, while
 * strings use putString. The "challengeDetailsNavModel" key matches the one that
 * CreateTeamNavigationFlowArgs reads.
 */
package life.league.healthjourney

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import androidx.navigation.NavDirections

class CreateTeamNavigationFlowDirections private constructor() {
  data class CreateTeamSelectAvatar(
    val challengeDetailsNavModel: ChallengeDetailsNavModel) : NavDirections {
    override val actionId: Int = R.id.create_team_select_avatar

    /**
     * Each read creates a new Bundle, so changing one returned Bundle does not affect later reads.
     */
    override val arguments: Bundle
      /**
       * Silences warnings on the casts to Parcelable or Serializable; each cast runs only inside
       * the branch whose class check passed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class TeamCreated(
    val team: Team,
    val avatarFilePath: String,
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    override val actionId: Int = R.id.team_created

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Team and ChallengeDetailsNavModel are checked independently, so each can be stored a
        // different way; if either check fails, no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // avatarFilePath is stored unchanged, and nothing checks that it names an existing file.
        result.putString("avatarFilePath", this.avatarFilePath)
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class TeamDetails(
    val challengeId: String,
    val teamId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.team_details

    /**
     * All arguments here are strings, so no type check or cast suppression is needed.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("teamId", this.teamId)
        return result
      }
  }

  companion object {
    fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        CreateTeamSelectAvatar(challengeDetailsNavModel)

    fun teamCreated(
      team: Team,
      avatarFilePath: String,
      challengeDetailsNavModel: ChallengeDetailsNavModel
    ): NavDirections = TeamCreated(team, avatarFilePath, challengeDetailsNavModel)

    /**
     * Gives a bundle holding only the string keys "challengeId" and "teamId" under the
     * team_details action.
     */
    fun teamDetails(challengeId: String, teamId: String): NavDirections = TeamDetails(challengeId,
        teamId)
  }
}
