/*
 * Builds NavDirections for actions started from the articles screen by forwarding every argument,
 * unchanged and in the same order, to the matching factory on HealthJourneyNavGraphDirections. No
 * method holds state or checks input; each only adds Kotlin default values so callers may leave
 * arguments out.
 */
package life.league.healthjourney.articles

import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use the companion functions.
 */
class ArticlesFragmentDirections private constructor() {

    companion object {
        /**
         * content has no default, so every caller must supply it.
         */
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
            content: FullScreenContent
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
                content
            )

        /**
         * Both arguments default to null and are forwarded as null, so a caller may pass either,
         * both or neither.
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
         * Every argument is optional: a call with none forwards "", "", "", false and true.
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
         * Omitting type forwards null.
         */
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(
            type: String? = null
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(
                type
            )

        /**
         * title and description are required; the two counts default to -1 and reach the graph
         * factory as -1 unless given.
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
         * Unlike the library route to the same details screen, programId is required and there are
         * no challengeId or challengeType parameters.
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
         * Takes no arguments and only forwards the call.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
            NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Same parameters and defaults as the library's limit-dialog action, but forwards to the
         * progress-achievement action.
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
    }
}
