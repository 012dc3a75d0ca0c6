/*
 * Exposes, from this screen's scope, navigation actions that belong to the health journey graph.
 * Each function passes its arguments unchanged to the matching factory on
 * HealthJourneyNavGraphDirections and returns that NavDirections. Defaults follow one pattern:
 * empty strings for ids, -1 for campaign counts, false for showDismissSuggestionButton and true
 * for enablePulseCheck.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class JourneyActivitiesListFragmentDirections private constructor() {
  companion object {
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, so the category screen can be opened with
     * neither a category id nor a carousel.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    /**
     * Every argument has a default, so calling this with no arguments opens the details screen
     * with empty challenge and program ids.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean =
        false, enablePulseCheck: Boolean = true): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * Title and description are required; the two counts default to -1 when the caller does not
     * supply them.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Unlike the library route to the same details screen, this one requires programId and takes
     * no challenge arguments.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * Takes no arguments, so the returned directions carry nothing beyond the destination.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Same arguments and defaults as the library's limit-message action, but it starts from the
     * progress-achievement screen.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
