/*
 * Exposes the navigation actions reachable from the limit message dialog as factory functions in a
 * companion object. Each one delegates to the matching function on HealthJourneyNavGraphDirections
 * and returns its NavDirections unchanged. The private constructor leaves the companion as the
 * only entry point. Every parameter is forwarded, by name wherever there is more than one, and the
 * defaults declared here are what callers get when they leave an argument out.
 */
package life.league.healthjourney.programs.progress

import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.NavDirections

class HealthProgramsLimitMessageDialogDirections private constructor() {
    companion object {
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections = HealthJourneyNavGraphDirections
                    .actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Named arguments bind by name, so reordering the target's parameters cannot swap title
         * with description or one count with the other.
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                title = title,
                description = description,
                activeHealthCampaignNumber = activeHealthCampaignNumber,
                healthCampaignLimit = healthCampaignLimit
            )

        /**
         * Same argument shape as the library action above. Its -1 defaults match those of
         * HealthProgramsLimitMessageDialogArgs, so counts left out here arrive as the same values
         * fromBundle would fill in.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                title = title,
                description = description,
                activeHealthCampaignNumber = activeHealthCampaignNumber,
                healthCampaignLimit = healthCampaignLimit
            )

        /**
         * showDismissSuggestionButton defaults to false and enablePulseCheck to true, the same as
         * in the library action to the details screen below.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                programId = programId,
                showDismissSuggestionButton = showDismissSuggestionButton,
                enablePulseCheck = enablePulseCheck,
            )

        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
                NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * All three string ids default to empty strings, so a call may pass any subset of them.
         * Only non-empty values differ from what an omitted argument gives.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId = challengeId,
                programId = programId,
                challengeType = challengeType,
                showDismissSuggestionButton = showDismissSuggestionButton,
                enablePulseCheck = enablePulseCheck,
            )

        /**
         * Both arguments are nullable and default to null, so the category screen can be opened
         * with neither, either or both.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null
        ): NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramLibraryToHealthProgramCategoryFragment(
                categoryId = categoryId,
                healthProgramsCarousel = healthProgramsCarousel,
            )

        /**
         * The single argument is passed by position, and its null default is forwarded as is.
         */
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
                NavDirections = HealthJourneyNavGraphDirections
            .actionHealthProgramLibraryToHealthProgramsGroupFragment(type)
    }
}
