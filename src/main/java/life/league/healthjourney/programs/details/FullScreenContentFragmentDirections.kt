/*
 * Exposes the navigation actions reachable from the full-screen content screen. Each method only
 * forwards its arguments to HealthJourneyNavGraphDirections and returns the NavDirections built
 * there. The private constructor prevents instances, leaving the companion functions as the only
 * entry points.
 */
package life.league.healthjourney.programs.details

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

public class FullScreenContentFragmentDirections private constructor() {
  public companion object {
    /**
     * Both arguments default to null, so the category screen can be opened with neither one set.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      healthProgramsCarousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, healthProgramsCarousel)

    /**
     * Only title and description are required; both counts fall back to -1 when the caller omits
     * them.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title, description,
        activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * By default the dismiss-suggestion button is off and pulse check is on, unless the caller
     * overrides them.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * This is the only action here that takes a FullScreenContent, which it passes on unchanged.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Every argument has a default, and the three identifiers default to empty strings. A caller
     * can therefore pass only what it has, for example just programId.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId, programId, challengeType,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * Takes the same parameters and -1 defaults as the progress-achievement variant, but goes
     * through the library action instead.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description,
        activeHealthCampaignNumber, healthCampaignLimit)
  }
}
