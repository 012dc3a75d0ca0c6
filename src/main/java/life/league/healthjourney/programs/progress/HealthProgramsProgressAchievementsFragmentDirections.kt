/*
 * Supplies the navigation actions that the progress achievements screen can use. Each one is a
 * static factory that forwards its arguments unchanged to HealthJourneyNavGraphDirections and
 * returns the NavDirections built there. No state is kept between calls, so the factories can be
 * called in any order, and callers hand the result to a navigation controller.
 */
package life.league.healthjourney.programs.progress

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor leaves the companion object as the only entry point, so no instance can
 * be created.
 */
class HealthProgramsProgressAchievementsFragmentDirections private constructor() {
    companion object {
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Unless the caller overrides them, the defaults open the details screen without the
         * dismiss-suggestion button and with pulse check on.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                programId,
                showDismissSuggestionButton,
                enablePulseCheck
            )

        /**
         * Both counts default to -1 when the caller has none to pass, and they are forwarded as
         * given with no range check here.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                title,
                description,
                activeHealthCampaignNumber,
                healthCampaignLimit
            )

        /**
         * The content is forwarded unchanged, even though the action's name begins at the details
         * screen rather than at this one.
         */
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * All three identifiers default to empty strings, so a caller can pass only a challenge id
         * or only a program id. Nothing here checks that at least one of them is non-empty.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId,
                programId,
                challengeType,
                showDismissSuggestionButton,
                enablePulseCheck
            )

        /**
         * This mirrors the limit-dialog action above with the same -1 defaults, but it routes
         * through the library-based action.
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                title,
                description,
                activeHealthCampaignNumber,
                healthCampaignLimit
            )

        /**
         * Both arguments are nullable and default to null, so the category screen can be opened
         * with a category id, a carousel, both or neither.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                categoryId,
                healthProgramsCarousel
            )

        /**
         * A null type is forwarded as-is to the group screen.
         */
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)
    }
}
