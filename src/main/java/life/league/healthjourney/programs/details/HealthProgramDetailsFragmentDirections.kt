/*
 * Builds the NavDirections objects used to leave the program details screen, each pairing an
 * action id from R with a Bundle of arguments. Two nested data classes hold typed arguments and
 * assemble a fresh Bundle each time arguments is read. Actions without arguments use
 * ActionOnlyNavDirections, and the remaining companion functions pass their arguments unchanged to
 * HealthJourneyNavGraphDirections. Callers use only the companion functions, because the
 * constructor is private.
 */
package life.league.healthjourney.programs.details

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * Never instantiated, because the constructor is private; it only groups the nested types and the
 * companion functions.
 */
class HealthProgramDetailsFragmentDirections private constructor() {
  data class ActionHealthProgramDetailsFragmentToDelightDialog(
    val dialogTitle: String,
    val animationId: Int = 0,
  ) : NavDirections {
    /**
     * Fixed per class, so equal instances differ only in their argument values.
     */
    override val actionId: Int = R.id.action_healthProgramDetailsFragment_to_delightDialog

    /**
     * A new Bundle is built on every read, and its keys must match the ones the delight dialog
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dialogTitle", this.dialogTitle)
        result.putInt("animationId", this.animationId)
        return result
      }
  }

  /**
   * healthJourneyDetailItem is nullable but has no default, so callers must pass it, even if only
   * as null.
   */
  data class ActionHealthProgramDetailsFragmentV2ToHealthJourneyRemovalConfirmationBottomSheetDialog(
    val healthJourneyDetailItem: HealthJourneyItemDetail?,
    val healthProgram: HealthProgramDetails? = null,
    val enablePulseCheck: Boolean = true,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_healthProgramDetailsFragmentV2_to_healthJourneyRemovalConfirmationBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses Parcelable first, then Serializable, from the declared class rather than the
        // runtime value, so a null item is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putParcelable("healthJourneyDetailItem", this.healthJourneyDetailItem as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as
              Serializable?)
        } else {
          // Thrown from the arguments getter, so it appears when navigation reads the Bundle, not
          // when the object is constructed.
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the branch above this has no else, so if HealthProgramDetails is neither type the
        // key is left out and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putSerializable("healthProgram", this.healthProgram as Serializable?)
        }
        // Always written, with true unless the caller passes false.
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id, with an empty argument Bundle.
     */
    public fun actionHealthProgramDetailsFragmentV2ToHealthProgramLibraryFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_healthProgramDetailsFragmentV2_to_healthProgramLibraryFragment)

    public fun actionHealthProgramDetailsFragmentToViewAllChallenges(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthProgramDetailsFragment_to_viewAllChallenges)

    /**
     * Returns the nested data class typed as NavDirections, so animationId defaults to 0 here as
     * well.
     */
    public fun actionHealthProgramDetailsFragmentToDelightDialog(
      dialogTitle: String,
      animationId: Int = 0,
    ): NavDirections = ActionHealthProgramDetailsFragmentToDelightDialog(dialogTitle, animationId)

    /**
     * The action id and Bundle come from HealthJourneyNavGraphDirections; this function and the
     * forwarding ones below only pass their parameters on.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      healthProgramsCarousel: HealthProgramsCarousel? = null,
    ): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
          healthProgramsCarousel)
    }

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)
    }

    /**
     * Omitted ids arrive as empty strings rather than null, and the flags as false and true.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
          programId, challengeType, showDismissSuggestionButton, enablePulseCheck)
    }

    /**
     * The counts default to -1 when the caller does not supply them.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
          description, activeHealthCampaignNumber, healthCampaignLimit)
    }

    /**
     * Unlike the library variant, programId has no default here and must be given.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
          showDismissSuggestionButton, enablePulseCheck)
    }

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
    }

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
          description, activeHealthCampaignNumber, healthCampaignLimit)
    }

    /**
     * content is non-null and has no default.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections {
      return HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)
    }

    public
        /**
         * Only wraps the three values, and no Bundle is built until arguments is read.
         */
        fun actionHealthProgramDetailsFragmentV2ToHealthJourneyRemovalConfirmationBottomSheetDialog(healthJourneyDetailItem:
        HealthJourneyItemDetail?, healthProgram: HealthProgramDetails? = null, enablePulseCheck:
        Boolean = true): NavDirections =
        ActionHealthProgramDetailsFragmentV2ToHealthJourneyRemovalConfirmationBottomSheetDialog(healthJourneyDetailItem,
        healthProgram, enablePulseCheck)
  }
}
