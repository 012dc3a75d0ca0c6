/*
 * Exposes the navigation actions reachable from this dialog; each is a one-line delegate to the
 * matching function in HealthJourneyNavGraphDirections, with the same arguments in the same order.
 * Callers use the companion functions and pass the returned NavDirections to a NavController. When
 * callers omit an argument they get the defaults declared here: empty strings for ids, false for
 * showDismissSuggestionButton, true for enablePulseCheck, null for the optional category and
 * carousel, and -1 for both campaign counts.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor leaves only the companion functions usable.
 */
public class HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogDirections private
    constructor() {
  public companion object {
    /**
     * With no arguments all three ids are empty strings, and the call still returns directions;
     * values pass through unchanged.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    /**
     * title and description have no default, so they are the only required arguments; omitted
     * counts arrive as -1.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Unlike the library action, programId is required here and there are no challenge arguments.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId:
        String, showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * Takes no arguments and returns the graph's action as it is.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
