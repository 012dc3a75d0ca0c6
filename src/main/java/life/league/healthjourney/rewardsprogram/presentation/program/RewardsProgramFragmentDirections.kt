/*
 * Gives the rewards program screen its own set of navigation actions, each of which forwards its
 * arguments in the same order to the matching HealthJourneyNavGraphDirections function and returns
 * that result unchanged. No action is built here, so destinations, argument names and the returned
 * type all come from the graph-level directions. The default on each parameter repeats the value
 * listed in the KDoc above it, so leaving an argument out forwards that default.
 */
package life.league.healthjourney.rewardsprogram.presentation.program

import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor stops instances from being made; every action is reached through the
 * companion object.
 */
class RewardsProgramFragmentDirections private constructor() {

    /**
     * Parameter order matters for positional calls: the details actions take
     * showDismissSuggestionButton before enablePulseCheck, although their KDoc lists them the
     * other way round, and the limit dialog actions take title and description before the two
     * counts that default to -1.
     */
    companion object {

        /**
         * @param activeHealthCampaignNumber -1
         * @param healthCampaignLimit -1
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ) = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title,
            description,
            activeHealthCampaignNumber,
            healthCampaignLimit
        )

        /**
         * Takes no arguments, so it is the one action here that carries no data to its
         * destination.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment() = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * @param enablePulseCheck true
         * @param showDismissSuggestionButton false
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ) = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId,
            showDismissSuggestionButton,
            enablePulseCheck
        )

        /**
         * @param activeHealthCampaignNumber -1
         * @param healthCampaignLimit -1
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ) = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title,
            description,
            activeHealthCampaignNumber,
            healthCampaignLimit
        )

        /**
         * @param challengeId ""
         * @param programId ""
         * @param challengeType ""
         * @param enablePulseCheck true
         * @param showDismissSuggestionButton false
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ) = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId,
            programId,
            challengeType,
            showDismissSuggestionButton,
            enablePulseCheck
        )

        /**
         * @param type null
         */
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null) = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(
            type
        )

        /**
         * @param categoryId null
         * @param healthProgramsCarousel null
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null
        ) = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId,
            healthProgramsCarousel
        )

        /**
         * content is required and has no null default, so a FullScreenContent must be built before
         * this action can be created.
         */
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent) =
            HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
                content
            )
    }
}
