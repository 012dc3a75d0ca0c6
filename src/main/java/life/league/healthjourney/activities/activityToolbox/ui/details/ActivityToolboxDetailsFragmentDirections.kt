/*
 * Exposes this screen's outgoing navigation actions. Each companion function forwards its
 * arguments unchanged to the matching function on HealthJourneyNavGraphDirections and returns that
 * NavDirections, which carries an action id and an argument Bundle. Defaults declared here fill in
 * arguments the caller omits before they are forwarded. All of these routes are graph-level
 * actions rather than ones specific to this screen.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor means no instances are created, so only the companion functions are
 * used.
 */
public class ActivityToolboxDetailsFragmentDirections private constructor() {
  public companion object {
    /**
     * content has no default, so every caller must supply a FullScreenContent.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    public
        /**
         * Both arguments are nullable and default to null, so the call can be made with no
         * arguments.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String?
        = null, healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    public fun
        /**
         * An omitted id or type is forwarded as an empty string, not null. An omitted flag is
         * forwarded as false for showDismissSuggestionButton and true for enablePulseCheck.
         */
        actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId:
        String = "", programId: String = "", challengeType: String = "",
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    public
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String?
        = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    public fun
        /**
         * title and description are required. When the caller omits either count, -1 is forwarded
         * in its place.
         */
        actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title:
        String, description: String, activeHealthCampaignNumber: Int = -1,
        healthCampaignLimit: Int = -1): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    public
        fun
        /**
         * Unlike the library variant, programId has no default here, and challengeId and
         * challengeType are not accepted.
         */
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * Takes no arguments, so the NavDirections it returns adds no values of its own.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public
        fun
        /**
         * Uses the same required strings and the same -1 count defaults as the library
         * limit-dialog action, differing only in which graph action it forwards to.
         */
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title:
        String, description: String, activeHealthCampaignNumber: Int = -1,
        healthCampaignLimit: Int = -1): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)
  }
}
