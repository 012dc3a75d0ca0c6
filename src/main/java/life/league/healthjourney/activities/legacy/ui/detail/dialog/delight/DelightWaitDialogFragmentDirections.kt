/*
 * Supplies the navigation actions available from this dialog as NavDirections. Each function
 * forwards its arguments unchanged to the function of the same name in
 * HealthJourneyNavGraphDirections, so the graph-level object decides the destination and the
 * argument bundle. Default values apply only when the caller leaves an argument out, and they are
 * passed on as they are.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.delight

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The constructor is private, so callers only use the companion functions.
 */
class DelightWaitDialogFragmentDirections private constructor() {
  companion object {
    /**
     * type defaults to null and is forwarded as null.
     */
    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    fun
        /**
         * Both arguments are optional and default to null, so the category destination can be
         * reached with neither set.
         */
        actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    /**
     * content is required and non-null, and it is the only argument this action carries.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * All five arguments have defaults. enablePulseCheck is the only one that defaults to true, so
     * omitting it turns the pulse check on.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "",
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * title and description are required, and both counts default to -1 before being forwarded.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * This action takes no arguments and builds its directions directly.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    fun
        /**
         * This matches the library limit-message action's arguments and defaults, but starts from
         * the progress-achievement screen.
         */
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    fun
        /**
         * Unlike the library variant, programId is required here, and there are no challenge
         * arguments.
         */
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)
  }
}
