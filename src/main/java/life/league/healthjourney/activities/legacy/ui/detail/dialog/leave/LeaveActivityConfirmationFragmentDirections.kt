/*
 * Lists the navigation actions that can be reached from the leave-confirmation dialog, as
 * NavDirections factories. The first action is defined locally and carries only an action id. It
 * is the one the fragment's confirm handler follows. All the other factories pass their parameters
 * straight to HealthJourneyNavGraphDirections with the same names and defaults, so graph-wide
 * actions can also be started from here. The private constructor means callers only use the
 * companion functions.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.leave

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

class LeaveActivityConfirmationFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries no argument bundle, so the pop destination receives nothing
     * from this dialog.
     */
    fun actionLeaveHealthJourneyActivityConfirmationFragmentPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveHealthJourneyActivityConfirmationFragment_pop)

    /**
     * The pulse check is on by default and the dismiss-suggestion button is off unless the caller
     * passes true.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * -1 is the default for both counts, so a caller that omits them passes -1 to the limit
     * dialog.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
        title: String, description: String, activeHealthCampaignNumber: Int = -1,
        healthCampaignLimit: Int = -1): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * All three ids default to "", so a caller can set only a challenge id or only a program id
     * and leave the rest empty.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean
        = false, enablePulseCheck: Boolean = true): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * Both arguments default to null, so the category screen can be opened with neither a category
     * id nor a carousel.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * Uses the same -1 defaults as the achievement-screen variant above, but starts from the
     * program library action.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String, description:
        String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * The content argument has no default, so every caller must supply a FullScreenContent.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)
  }
}
