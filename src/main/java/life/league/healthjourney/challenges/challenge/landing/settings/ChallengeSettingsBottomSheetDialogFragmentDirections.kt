/*
 * Describes the two navigation actions that can start from the settings sheet: the leave-challenge
 * confirmation and the privacy settings screen. Each nested data class pairs a destination id with
 * a Bundle that is rebuilt every time arguments is read. The private constructor means the outer
 * class is never created; callers go through the companion factories, which return the actions as
 * plain NavDirections.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

class ChallengeSettingsBottomSheetDialogFragmentDirections private constructor() {
  @Suppress("CAST_NEVER_SUCCEEDS")
  data class LeaveChallengeConfirmation(
    val challengeId: String?,
    val userChallengeId: String?,
    val challengeTitle: String?,
    val challengeStatus: String?,
    val challengeType: Challenge.Type = Challenge.Type.SOLO
  ) : NavDirections {
    /**
     * Resource id of the action, which the navigation graph uses to find the destination.
     */
    override val actionId: Int = R.id.leave_challenge_confirmation

    /**
     * Builds a new Bundle on every read, so changes to a returned Bundle never reach this object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null strings are stored under their keys as null values rather than left out.
        result.putString("challengeId", this.challengeId)
        result.putString("userChallengeId", this.userChallengeId)
        result.putString("challengeTitle", this.challengeTitle)
        result.putString("challengeStatus", this.challengeStatus)
        // There is no else branch here, so a Challenge.Type that is neither kind leaves
        // "challengeType" out instead of throwing. PrivacySettingsScreen throws in that case.
        if (Parcelable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
          result.putParcelable("challengeType", this.challengeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
          result.putSerializable("challengeType", this.challengeType as Serializable)
        }
        return result
      }
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  data class PrivacySettingsScreen(
    val userChallengeId: String,
    val challengeDetailsNavModel: ChallengeDetailsNavModel
  ) : NavDirections {
    override val actionId: Int = R.id.privacy_settings_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userChallengeId", this.userChallengeId)
        // userChallengeId is not nullable here, so this action always sends a real value, unlike
        // the leave confirmation.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Leaving out challengeType sends SOLO. For example, leaveChallengeConfirmation("c1", null,
     * "Walk", null) produces a bundle with SOLO and two null strings.
     */
    fun leaveChallengeConfirmation(
      challengeId: String?,
      userChallengeId: String?,
      challengeTitle: String?,
      challengeStatus: String?,
      challengeType: Challenge.Type = Challenge.Type.SOLO
    ): NavDirections = LeaveChallengeConfirmation(challengeId, userChallengeId, challengeTitle,
        challengeStatus, challengeType)

    /**
     * Both arguments are required. The returned action throws only when arguments is read, if the
     * model is neither Parcelable nor Serializable.
     */
    fun privacySettingsScreen(userChallengeId: String,
        challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        PrivacySettingsScreen(userChallengeId, challengeDetailsNavModel)
  }
}
