/*
 * Builds the navigation actions that leave the challenge sign-up flow, each one a NavDirections
 * that pairs an action id with a Bundle of arguments. Callers use the companion factories.
 * finishSignup and completeSignup carry no arguments, while the data classes copy their fields
 * into a new Bundle each time arguments is read. The two classes that hold arrays replace the
 * data-class equals, hashCode and toString so that arrays are compared, hashed and printed by
 * content.
 */
package life.league.healthjourney

import android.os.Bundle
import android.os.Parcelable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import java.io.Serializable
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections as SimpleNavAction

class ChallengeSignUpFlowDirections private constructor() {
  data class ConnectDevice(
    val dataPoints: Array<String>,
  ) : NavDirections {
    override val actionId: Int = R.id.connect_device

    override val arguments: Bundle
      @Suppress("DEPRECATION")
      get() {
        val result = Bundle()
        result.putStringArray("dataPoints", this.dataPoints)
        return result
      }

    /**
     * A data class would compare arrays by reference, so contentEquals is used instead; two
     * ConnectDevice built from separate arrayOf("steps") arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConnectDevice) return false
      if (!(dataPoints contentEquals other.dataPoints)) return false
      return true
    }

    override fun hashCode(): Int = dataPoints.contentHashCode()

    /**
     * contentToString prints the array's elements, for example [steps], instead of its identity.
     */
    override fun toString(): String = "ConnectDevice(dataPoints=${dataPoints.contentToString()})"
  }

  data class SearchOrCreateTeam(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    override val actionId: Int = R.id.search_or_create_team

    override val arguments: Bundle
      @Suppress("DEPRECATION")
      get() {
        val result = Bundle()
        // Parcelable is checked first and Serializable second; a type that is neither throws only
        // when arguments is read, not when the action is built.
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

  data class ShowPrivacyPolicy(
    val dataPoints: Array<String>?,
    val challengeType: String,
  ) : NavDirections {
    override val actionId: Int = R.id.showPrivacyPolicy

    override val arguments: Bundle
      @Suppress("DEPRECATION")
      get() {
        val result = Bundle()
        // A null array is stored as a null value under the dataPoints key.
        result.putStringArray("dataPoints", this.dataPoints)
        result.putString("challengeType", this.challengeType)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShowPrivacyPolicy) return false
      if (!(dataPoints contentEquals other.dataPoints)) return false
      if (challengeType != other.challengeType) return false
      return true
    }

    override fun hashCode(): Int {
      // contentHashCode of a null array is 0, so with no data points the hash is 31 * 0 +
      // challengeType.hashCode().
      var result = dataPoints.contentHashCode()
      result = 31 * result + challengeType.hashCode()
      return result
    }

    override fun toString(): String =
        "ShowPrivacyPolicy(dataPoints=${dataPoints.contentToString()}, challengeType=$challengeType)"
  }

  public companion object {
    public fun connectDevice(dataPoints: Array<String>): NavDirections = ConnectDevice(dataPoints)

    /**
     * Action-only directions carry an empty argument Bundle.
     */
    public fun finishSignup(): NavDirections = SimpleNavAction(R.id.finish_signup)

    public fun completeSignup(): NavDirections = SimpleNavAction(R.id.complete_signup)

    public fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections
        = SearchOrCreateTeam(challengeDetailsNavModel)

    public fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
        ShowPrivacyPolicy(dataPoints, challengeType)
  }
}
