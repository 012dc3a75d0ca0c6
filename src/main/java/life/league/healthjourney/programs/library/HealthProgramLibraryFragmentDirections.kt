/*
 * Wraps the navigation actions that start from the program library and progress achievement
 * screens. Each function passes its arguments unchanged and in the same order to the matching
 * HealthJourneyNavGraphDirections action, and returns the NavDirections it gets back.
 */
package life.league.healthjourney.programs.library

import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so only the companion functions can be called.
 */
class HealthProgramLibraryFragmentDirections private constructor() {
  companion object {
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
      content: FullScreenContent,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments default to null, so a call with no arguments builds the action with neither a
     * category id nor a carousel.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      healthProgramsCarousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
            healthProgramsCarousel)

    /**
     * The ids and the challenge type default to an empty string rather than null, so a call that
     * passes only programId still sends challengeId as "". Pulse check stays on unless set to
     * false.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * Both counts default to -1 and are passed on as given.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Unlike the library's details action, programId is required here and no challenge fields can
     * be set.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            showDismissSuggestionButton, enablePulseCheck)

    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Takes the same arguments and defaults as the library's limit-dialog action, but starts from
     * the progress achievement screen.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
