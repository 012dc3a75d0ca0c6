/*
 * Provides the navigation actions for the view-all challenges screen as NavDirections factories,
 * each forwarding its arguments to the function of the same name on
 * HealthJourneyNavGraphDirections. Every argument is passed through explicitly, so the default
 * values declared here decide what the destination receives when a caller omits one. Callers pass
 * the result to a NavController.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor stops instances being made, so all access goes through the companion
 * object.
 */
class ViewAllChallengesFragmentDirections private constructor() {
    companion object {
        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Omitting both arguments forwards two nulls, which the category destination has to
         * accept.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
                healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, healthProgramsCarousel)

        /**
         * With no arguments, the destination gets empty strings for all three ids, the
         * dismiss-suggestion button hidden and pulse check enabled.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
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

        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
                NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

        /**
         * title and description are required. Each omitted count is forwarded as -1.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description,
                activeHealthCampaignNumber,
                healthCampaignLimit)

        /**
         * Unlike the library variant, this takes no challengeId or challengeType, and programId
         * has no default.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                showDismissSuggestionButton,
                enablePulseCheck)

        /**
         * Takes no arguments, so it maps directly onto the graph action with nothing to pass.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Matches the library limit-dialog action in parameters and -1 defaults, but it comes from
         * the progress achievement route.
         */
        public fun
                actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title:
                String, description: String, activeHealthCampaignNumber: Int = -1,
                healthCampaignLimit: Int = -1): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description,
                activeHealthCampaignNumber,
                healthCampaignLimit)
    }
}
