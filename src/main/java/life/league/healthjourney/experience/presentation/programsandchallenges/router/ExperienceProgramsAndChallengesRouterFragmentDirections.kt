/*
 * Builds the Navigation `NavDirections` objects that the programs-and-challenges router uses to
 * leave its screen. Each one pairs an action id with a Bundle of arguments. The three nested data
 * classes put their constructor values into a new Bundle under fixed string keys every time
 * `arguments` is read. The companion offers factory functions for those classes and a back action
 * with no arguments. The other companion functions pass their parameters unchanged to
 * `HealthJourneyNavGraphDirections`, so their defaults and argument order must stay in step with
 * that object. The key strings must equal the names the destination reads, or that value arrives
 * missing.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.router

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor blocks instances, so callers use only the companion functions or build
 * the nested data classes directly.
 */
public class ExperienceProgramsAndChallengesRouterFragmentDirections private constructor() {
  public data class ActionLegacyNavigateToChallenges(
    public val challengeId: String
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph, because navigating with an unknown id
     * fails at runtime.
     */
    public override val actionId: Int = R.id.action_legacy_navigate_to_challenges

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle never affects later
        // reads or equality of the data class.
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        return result
      }
  }

  /**
   * Both booleans are always written to the Bundle, even when left at their defaults of false and
   * true, so the destination never has to fall back on its own defaults.
   */
  public data class ActionLegacyNavigateToProgramDetails(
    public val programId: String,
    public val showDismissSuggestionButton: Boolean = false,
    public val enablePulseCheck: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legacy_navigate_to_program_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("programId", this.programId)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  /**
   * The value under `campaignId` can be an empty string, because the router view model passes ""
   * here when it has neither id and the flag is on.
   */
  public data class ActionNavigateToCampaignOverview(
    public val campaignId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_campaign_overview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        return result
      }
  }

  public companion object {
    /**
     * `ActionOnlyNavDirections` carries only the action id and an empty argument Bundle.
     */
    public fun actionNavigateBack(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_back)

    /**
     * Repeats the data class defaults of false and true, so the two call styles give the same
     * Bundle.
     */
    public fun actionLegacyNavigateToProgramDetails(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true
    ): NavDirections = ActionLegacyNavigateToProgramDetails(programId, showDismissSuggestionButton,
        enablePulseCheck)

    public fun actionLegacyNavigateToChallenges(challengeId: String): NavDirections =
        ActionLegacyNavigateToChallenges(challengeId)

    public fun actionNavigateToCampaignOverview(campaignId: String): NavDirections =
        ActionNavigateToCampaignOverview(campaignId)

    /**
     * Every parameter has a default, so a call with no arguments forwards three empty strings,
     * then false and true, in exactly this order.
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

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * The counts default to -1 and are forwarded unchanged, so the dialog receives -1 whenever the
     * caller omits them.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * A null `type` is forwarded as is, not replaced by a default value.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, so calling with no arguments forwards two
     * nulls.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)
  }
}
