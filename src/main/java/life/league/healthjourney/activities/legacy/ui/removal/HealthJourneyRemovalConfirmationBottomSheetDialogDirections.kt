/*
 * Navigation directions out of the removal confirmation bottom sheet. One nested action carries
 * the same three arguments as the Args class to the removal success sheet, and it builds its
 * Bundle under the same keys, so that Bundle can be read back with fromBundle. The other companion
 * factories only forward to HealthJourneyNavGraphDirections, making the graph's shared actions
 * reachable from this screen with unchanged parameters and defaults. Each factory returns a
 * NavDirections that pairs an action id with its argument Bundle, ready for a NavController to
 * navigate with.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class HealthJourneyRemovalConfirmationBottomSheetDialogDirections private constructor() {
  /**
   * Fields and defaults mirror the Args class exactly; changing one side without the other breaks
   * the round trip through the Bundle.
   */
  data class ActionHealthJourneyRemovalConfirmationBottomSheetDialogToHealthJourneyRemovalSuccessBottomSheetDialog(
    val healthJourneyDetailItem: HealthJourneyItemDetail?,
    val healthProgram: HealthProgramDetails? = null,
    val enablePulseCheck: Boolean = true
  ) : NavDirections {
    /**
     * The action's resource id; navigation resolves the target destination from it, not from this
     * class.
     */
    override val actionId: Int =
        R.id.action_healthJourneyRemovalConfirmationBottomSheetDialog_to_healthJourneyRemovalSuccessBottomSheetDialog

    /**
     * A custom getter, so a new Bundle is built on each access rather than cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same declared-class check as in the Args class; a null item is still written,
        // keeping the required key present.
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putParcelable("healthJourneyDetailItem",
              this.healthJourneyDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putSerializable("healthJourneyDetailItem",
              this.healthJourneyDetailItem as Serializable?)
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // With no else branch, a program of a type that implements neither interface would be left
        // out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putSerializable("healthProgram", this.healthProgram as Serializable?)
        }
        // The flag is always written, so the receiving side never needs its default of true.
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, not the nested data class, so callers rely only on
     * actionId and arguments.
     */
    fun actionHealthJourneyRemovalConfirmationBottomSheetDialogToHealthJourneyRemovalSuccessBottomSheetDialog(
      healthJourneyDetailItem: HealthJourneyItemDetail?,
      healthProgram: HealthProgramDetails? = null,
      enablePulseCheck: Boolean = true
    ): NavDirections =
        ActionHealthJourneyRemovalConfirmationBottomSheetDialogToHealthJourneyRemovalSuccessBottomSheetDialog(healthJourneyDetailItem,
        healthProgram, enablePulseCheck)

    /**
     * The -1 defaults for both counts are forwarded unchanged to the shared graph action.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Pure forwarding; content is passed through untouched.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * A null type is forwarded as is; no default substitution happens here.
     */
    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Both arguments may be null and are forwarded without checks.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    /**
     * Same parameters and -1 defaults as the limit message action above, but for the action that
     * starts from the program library.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Every parameter has a default, so this action can be built with no arguments; the defaults
     * are forwarded as given.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "",
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * Unlike the library variant, programId is required here and there is no challenge id or type.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)
  }
}
