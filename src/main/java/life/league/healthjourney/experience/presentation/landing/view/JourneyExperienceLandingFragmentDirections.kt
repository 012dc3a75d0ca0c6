/*
 * Gives the landing screen its navigation actions by passing each call, with its arguments
 * unchanged, to the action of the same name on HealthJourneyNavGraphDirections, so every action
 * here resolves to a destination in the shared health journey graph. Each function returns a
 * NavDirections that a caller hands to a NavController. Callers that omit optional arguments get
 * the defaults declared here: empty strings, null, false, true for the pulse check, or -1 for the
 * two campaign counts.
 */
package life.league.healthjourney.experience.presentation.landing.view

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The constructor is private and takes nothing, so these actions are only reached through the
 * companion object and never through an instance.
 */
class JourneyExperienceLandingFragmentDirections private constructor(
    ) {
    companion object {
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
            content: FullScreenContent,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
                content
              )

        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                categoryId, healthProgramsCarousel
              )

        /**
         * Every argument has a default, so a call with no arguments passes three empty strings,
         * false and true to the graph action.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId, programId, challengeType, showDismissSuggestionButton, enablePulseCheck
              )

        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(
            type: String? = null,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(
                type
              )

        /**
         * Title and description must be supplied, while both counts fall back to -1 when the
         * caller leaves them out.
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                title, description, activeHealthCampaignNumber, healthCampaignLimit
              )

        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                programId, showDismissSuggestionButton, enablePulseCheck
              )

        /**
         * Takes no arguments, so the destination is opened without any navigation arguments.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                title, description, activeHealthCampaignNumber, healthCampaignLimit
              )
    }
}
