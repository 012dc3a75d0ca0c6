/*
 * Provides the navigation graph's actions as factory functions on this fragment's directions
 * class. Each function passes its arguments, in order and unchanged, to the matching function on
 * HealthJourneyNavGraphDirections and returns the NavDirections it gets back. Defaults are
 * declared here, so an argument the caller leaves out reaches the graph-level function as that
 * default.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor means the class cannot be created, so the companion object is the only
 * way to use it.
 */
class StandaloneActivitiesHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * Unlike most of the factories here, content has no default and must be supplied.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
      content: FullScreenContent,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments default to null, so a call with no arguments forwards (null, null).
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      healthProgramsCarousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, healthProgramsCarousel)

    fun
        /**
         * The three identifiers default to empty strings, showDismissSuggestionButton defaults to
         * false and enablePulseCheck defaults to true. For example, passing only programId = "p1"
         * forwards ("", "p1", "", false, true).
         */
        actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId, programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * The type argument defaults to null when the caller leaves it out.
     */
    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    fun
        /**
         * Title and description are required, while both campaign counts default to -1 when left
         * out.
         */
        actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description, activeHealthCampaignNumber, healthCampaignLimit)

    fun
        /**
         * This factory takes only programId and the two flags, with no challenge fields, unlike
         * the library-to-details factory.
         */
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, showDismissSuggestionButton, enablePulseCheck)

    /**
     * This factory takes no arguments and returns the graph action directly.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    fun
        /**
         * It has the same parameters and -1 defaults as the library limit-message factory but
         * forwards to the progress-achievement action instead.
         */
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title, description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
