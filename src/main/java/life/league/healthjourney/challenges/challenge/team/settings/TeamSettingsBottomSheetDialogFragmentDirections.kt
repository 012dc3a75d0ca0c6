/*
 * Describes three navigation actions out of the team settings sheet: invite friends, leave team,
 * and challenge privacy settings. Each data class pairs a destination id from R.id with an
 * arguments Bundle. That Bundle is built when arguments is read, under key names the target screen
 * must share. Object values are stored as Parcelable or Serializable depending on their class, and
 * a class with neither throws at that read. The companion factories hand these out typed only as
 * NavDirections.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team

/**
 * The private constructor leaves the companion factories and nested classes as the only way to use
 * this type.
 */
public class TeamSettingsBottomSheetDialogFragmentDirections private constructor() {
  public data class TeamInviteFriendsBottomSheetDialogFragment(
    public val inviteLink: String,
    public val isModalScreen: Boolean
  ) : NavDirections {
    /**
     * The action id is the destination id itself, so navigating goes straight to that screen.
     */
    public override val actionId: Int =
        R.id.teamInviteFriendsBottomSheetDialogFragment

    /**
     * The getter makes a new Bundle on every read, so changes to one returned Bundle never reach
     * the next.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // These key names must match the ones the invite screen reads its arguments by.
        result.putString("inviteLink", this.inviteLink)
        result.putBoolean("isModalScreen", this.isModalScreen)
        return result
      }
  }

  public data class LeaveTeamBottomSheetDialogFragment(
    public val team: Team
  ) : NavDirections {
    public override val actionId: Int = R.id.leaveTeamBottomSheetDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A Team class with neither interface throws only when arguments is read, not when this
        // object is built.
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

  public data class ChallengePrivacySettingsFragment(
    public val userChallengeId: String,
    public val challengeDetailsNavModel: ChallengeDetailsNavModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.challengePrivacySettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userChallengeId", this.userChallengeId)
        // userChallengeId is already in the Bundle, but a throw below discards the whole Bundle.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each factory returns the interface type, so callers see only actionId and arguments.
     */
    public fun teamInviteFriendsBottomSheetDialogFragment(inviteLink: String,
        isModalScreen: Boolean): NavDirections = TeamInviteFriendsBottomSheetDialogFragment(inviteLink,
        isModalScreen)

    public fun leaveTeamBottomSheetDialogFragment(team: Team): NavDirections =
        LeaveTeamBottomSheetDialogFragment(team)

    public fun challengePrivacySettingsFragment(userChallengeId: String, challengeDetailsNavModel:
        ChallengeDetailsNavModel): NavDirections = ChallengePrivacySettingsFragment(userChallengeId,
        challengeDetailsNavModel)
  }
}
