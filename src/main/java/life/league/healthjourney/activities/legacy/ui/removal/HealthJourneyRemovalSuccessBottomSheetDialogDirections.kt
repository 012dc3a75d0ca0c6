/*
 * Supplies navigation actions reachable from the removal-success bottom sheet as NavDirections
 * factories on a companion object. Seven of the nine functions delegate to
 * HealthJourneyNavGraphDirections and pass their arguments through unchanged and in the same
 * order, so those actions resolve against the enclosing navigation graph. The other two build
 * ActionOnlyNavDirections straight from action ids declared for the removed-item bottom sheet.
 * Callers use the result with a NavController, and the graph resource decides the destination and
 * any back-stack popping.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor means instances are never created; callers use only the companion
 * functions.
 */
class HealthJourneyRemovalSuccessBottomSheetDialogDirections private constructor() {
  public companion object {
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * All three identifiers default to an empty string and are forwarded without checks, so
     * callers pass whichever ones identify the target.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle. Where it
     * goes and what it pops is set by that action in the navigation graph.
     */
    public fun actionHealthJourneyItemRemovedBottomSheetDialogPopToHealthProgramDetailsFragmentV2():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_healthJourneyItemRemovedBottomSheetDialog_popToHealthProgramDetailsFragmentV2)

    public fun actionHealthJourneyItemRemovedBottomSheetDialogPopToHealthJourneyActivityFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_healthJourneyItemRemovedBottomSheetDialog_popToHealthJourneyActivityFragment)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * A null type is forwarded as-is when the caller omits it.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * Callers that omit the count and the limit send -1 for both to the dialog.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Both arguments are nullable and default to null, so the caller may supply either one, both
     * or neither.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      healthProgramsCarousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * This has the same signature and defaults as the progress-achievement variant at 45 but uses
     * a different graph action.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
