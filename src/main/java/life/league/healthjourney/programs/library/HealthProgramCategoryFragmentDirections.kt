/*
 * Lists the navigation actions that can start from the health program category screen, each
 * returned as a NavDirections value that a NavController can navigate with. One action, to the
 * program details screen, is built in this file from its own data class, which pairs an action id
 * with an argument Bundle. Every other function passes its arguments unchanged to
 * HealthJourneyNavGraphDirections, so their ids and argument keys are defined there. Default
 * parameter values let callers leave out optional arguments; the same defaults are used in the
 * data class.
 */
package life.league.healthjourney.programs.library

import android.os.Bundle
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances; callers use only the companion functions.
 */
public class HealthProgramCategoryFragmentDirections private constructor() {
  public companion object {
    /**
     * The only function here that builds its NavDirections locally. For example, calling it with
     * only programId "p1" gives empty strings for challengeId and challengeType, false for
     * showDismissSuggestionButton and true for enablePulseCheck.
     */
    public fun actionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        ActionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(challengeId, programId,
        challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * FullScreenContent is required and has no default, so callers must always supply it.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both parameters default to null, matching the defaults in HealthProgramCategoryFragmentArgs,
     * so the category screen can be opened with neither set.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "",
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * A null type is forwarded as is; this function adds no check of its own.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * Title and description are required; either count left out is passed on as -1.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Unlike the category-screen action, this one requires programId and takes no challenge
     * arguments.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
        =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)
  }

  /**
   * As a data class it compares by all five fields, so two directions with the same values are
   * equal and share a hash code.
   */
  public data class ActionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
    public val challengeId: String = "",
    public val programId: String = "",
    public val challengeType: String = "",
    public val showDismissSuggestionButton: Boolean = false,
    public val enablePulseCheck: Boolean = true,
  ) : NavDirections {
    /**
     * Fixed resource id that the NavController uses to find the destination in the graph.
     */
    public override val actionId: Int =
        R.id.action_healthProgramCategoryFragment_to_healthProgramDetailsFragmentV2

    /**
     * A new Bundle is built on every read, and all five keys are always written, default values
     * included, so the destination never finds a key missing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("programId", this.programId)
        result.putString("challengeType", this.challengeType)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }
}
