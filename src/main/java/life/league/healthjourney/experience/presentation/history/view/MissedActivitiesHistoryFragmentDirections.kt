/*
 * Gives the missed-activities history screen its own entry points for health program navigation
 * actions, each handing its arguments unchanged to the matching factory on
 * HealthJourneyNavGraphDirections and returning the resulting NavDirections. The class has no
 * state; callers use only the companion functions and pass the result to a NavController.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor means no instances are made, so callers reach these actions through the
 * companion object.
 */
class MissedActivitiesHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * The content argument is required and passed straight through.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments default to null, so a caller may pass neither, one or both.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null, healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, healthProgramsCarousel)

    /**
     * Every argument has a default, and each value is forwarded in the same order the parameters
     * are declared.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "", programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId, programId, challengeType, showDismissSuggestionButton,  enablePulseCheck)

    /**
     * The type argument defaults to null when the caller omits it.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * Title and description are required; both counts default to -1 when the caller omits them,
     * and are forwarded as given.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title,
      description,
      activeHealthCampaignNumber,
      healthCampaignLimit
    )

    /**
     * Unlike the library-to-details action, this one takes only a required programId and the two
     * flags, with the same flag defaults.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String, showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, showDismissSuggestionButton, enablePulseCheck)

    /**
     * Takes no arguments and simply returns the shared graph's action.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Takes the same arguments and defaults as the library limit dialog action, but starts from
     * the progress achievement screen.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title,
      description,
      activeHealthCampaignNumber,
      healthCampaignLimit
    )
  }
}
