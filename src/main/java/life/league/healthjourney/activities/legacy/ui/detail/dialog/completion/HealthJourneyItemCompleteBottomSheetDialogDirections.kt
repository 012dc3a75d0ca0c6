/*
 * Supplies the navigation actions available from the item-completion bottom sheet as factory
 * functions that return NavDirections for a NavController. One action pops the sheet using only
 * its action id. Every other function passes its arguments unchanged to the function of the same
 * name in HealthJourneyNavGraphDirections, so the argument bundle for those actions is built
 * there.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
public class HealthJourneyItemCompleteBottomSheetDialogDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so this pop action sends no arguments.
     */
    public fun actionHealthJourneyItemCompleteBottomSheetDialogPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthJourneyItemCompleteBottomSheetDialog_pop)

    /**
     * When a caller omits the two counts, the -1 defaults are filled in here and passed on as they
     * are. For example, calling with only a title and description forwards (title, description,
     * -1, -1).
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Every parameter has a default, so a call with no arguments forwards three empty strings,
     * false for showDismissSuggestionButton and true for enablePulseCheck.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * Both parameters are nullable and default to null, so a call with no arguments forwards two
     * nulls.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      healthProgramsCarousel: HealthProgramsCarousel? = null
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
            healthProgramsCarousel)

    /**
     * The type defaults to null and is forwarded as it is.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * The FullScreenContent has no default, so callers must always supply it.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Unlike the library-to-details action, programId has no default and must be supplied. The two
     * flags default to false and true as in that action.
     */
    public fun
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            showDismissSuggestionButton, enablePulseCheck)

    /**
     * Takes no arguments and returns the graph-level directions object directly.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Uses the same -1 defaults for the two counts as the library-to-limit-dialog action and
     * forwards all four values in order.
     */
    public fun
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
