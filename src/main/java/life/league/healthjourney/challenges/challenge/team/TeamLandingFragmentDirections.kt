/*
 * Builds the navigation requests that leave the team landing screen. Each nested data class pairs
 * one destination or action id with the arguments it carries, and the companion factories build
 * them as plain NavDirections. A NavController reads actionId and then the arguments getter, which
 * builds a fresh Bundle on every read. Object arguments are stored as Parcelable if their class
 * implements it, otherwise as Serializable, and reading arguments throws if neither applies. The
 * key strings must match what the receiving screen reads.
 */
package life.league.healthjourney.challenges.challenge.team

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.usecase.models.Team

/**
 * The private constructor leaves this class as a namespace only; instances come from the nested
 * classes or the companion factories.
 */
class TeamLandingFragmentDirections private constructor() {
  /**
   * Data class equality makes two requests with the same four values compare equal. When a caller
   * omits teamId and showUserRank they fall back to an empty string and false, and those defaults
   * are still written, so the receiver always finds both keys.
   */
  data class Leaderboard(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
    val leaderboardType: LeaderboardType,
    val teamId: String = "",
    val showUserRank: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.leaderboard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at run time on the declared class, so the interfaces
        // ChallengeDetailsNavModel implements decide which put call is used; Parcelable wins if it
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          // This is reached only when the class implements neither interface. It throws when
          // arguments is read during navigation, not when the request is built.
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("teamId", this.teamId)
        result.putBoolean("showUserRank", this.showUserRank)
        // LeaderboardType follows the same Parcelable-then-Serializable order. An enum would take
        // the Serializable branch, since java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
          result.putParcelable("leaderboardType", this.leaderboardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
          result.putSerializable("leaderboardType", this.leaderboardType as Serializable)
        } else {
          throw UnsupportedOperationException(LeaderboardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Neither value has a default, so every caller must supply the link and the modal flag.
   */
  data class TeamInviteFriendsBottomSheetDialogFragment(
    val inviteLink: String,
    val isModalScreen: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.teamInviteFriendsBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inviteLink", this.inviteLink)
        result.putBoolean("isModalScreen", this.isModalScreen)
        return result
      }
  }

  /**
   * A Team that implements neither interface makes arguments throw, the same as in Leaderboard.
   */
  data class TeamSettingsBottomSheetDialogFragment(
    val team: Team
  ) : NavDirections {
    override val actionId: Int = R.id.teamSettingsBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ShowTeamJoinError(
    val teamName: String,
    val joinTeamError: String,
    val challengeId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showTeamJoinError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("teamName", this.teamName)
        result.putString("joinTeamError", this.joinTeamError)
        // challengeId may be null. putString stores the null under the key, so the receiver finds
        // the key present with a null value rather than missing.
        result.putString("challengeId", this.challengeId)
        return result
      }
  }

  data class TeamHighlightReactions(
    val feedReactionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.teamHighlightReactions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedReactionId", this.feedReactionId)
        return result
      }
  }

  /**
   * Carries the same "team" key with the same serialization rule as the settings sheet, but
   * targets a different id.
   */
  data class TeamJoinedSuccess(
    val team: Team
  ) : NavDirections {
    override val actionId: Int = R.id.teamJoinedSuccess

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers depend only on actionId and
   * arguments, not on the concrete classes.
   */
  companion object {
    /**
     * These defaults repeat the Leaderboard constructor's, so omitting teamId or showUserRank
     * gives an equal request either way.
     */
    public fun leaderboard(
      challengeDetailsNavModel: ChallengeDetailsNavModel,
      leaderboardType: LeaderboardType,
      teamId: String = "",
      showUserRank: Boolean = false
    ): NavDirections = TeamLandingFragmentDirections.Leaderboard(challengeDetailsNavModel,
        leaderboardType, teamId, showUserRank)

    public fun teamInviteFriendsBottomSheetDialogFragment(inviteLink: String, isModalScreen: Boolean):
        NavDirections = TeamLandingFragmentDirections.TeamInviteFriendsBottomSheetDialogFragment(inviteLink,
        isModalScreen)

    public fun teamSettingsBottomSheetDialogFragment(team: Team): NavDirections =
        TeamLandingFragmentDirections.TeamSettingsBottomSheetDialogFragment(team)

    public fun showTeamJoinError(
      teamName: String,
      joinTeamError: String,
      challengeId: String?
    ): NavDirections = TeamLandingFragmentDirections.ShowTeamJoinError(teamName, joinTeamError,
        challengeId)

    public fun teamHighlightReactions(feedReactionId: String): NavDirections =
        TeamLandingFragmentDirections.TeamHighlightReactions(feedReactionId)

    public fun teamJoinedSuccess(team: Team): NavDirections = TeamLandingFragmentDirections.TeamJoinedSuccess(team)
  }
}
