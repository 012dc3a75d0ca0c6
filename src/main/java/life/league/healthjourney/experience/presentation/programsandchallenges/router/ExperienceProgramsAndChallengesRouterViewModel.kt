/*
 * Chooses once, when the view model is built, which screen the router opens, and holds that single
 * `NavDirections` in a `MutableStateFlow`. The choice depends on whether a challenge id or a
 * program id is present, and on a Masonry 2 flag read from `FeatureFlagsRepository` at
 * construction. A challenge id takes priority over a program id, and having neither leads to the
 * error route. Kotlin runs property initialisers in declaration order. The flag property must
 * therefore stay above `navigationDirections`, whose initialiser reads it through the private
 * builders.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.router

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceError

class ExperienceProgramsAndChallengesRouterViewModel(
    val programId : String? = "",
    val challengeId: String? = "",
    val challengeType: String? = null,
    val showDismissSuggestionButton: Boolean,
    val enablePulseCheck: Boolean,
    val featureFlagRepository: FeatureFlagsRepository,
) : ViewModel() {

    /**
     * Feature flag to determine whether to use the old program overview or the new one.
     */
    private val isEnabledProgramOverviewMasonry2 = featureFlagRepository.getValue(
        ExperienceFeatureFlags.enableMasonry2ForCampaignOverview
    )

    /**
     * The `when` is evaluated only once, during construction. The first branch whose check passes
     * wins, so when both ids are given the challenge route is used and `programId` is ignored.
     */
    val navigationDirections = MutableStateFlow(
        when {
            challengeId.isNotNullOrEmpty() -> getDirectionsForChallenge()
            programId.isNotNullOrEmpty() -> getDirectionsForProgram()
            else -> getDirectionsForError()
        }
    )

    /**
     * The flag alone picks the destination here. `challengeType` has no effect on the program
     * route.
     */
    private fun getDirectionsForProgram() = if(isEnabledProgramOverviewMasonry2) {
        // open new program overview screen
        ExperienceProgramsAndChallengesRouterFragmentDirections.actionNavigateToCampaignOverview(
            campaignId = programId ?: ""
        )
    }else {
        // open legacy program overview
        ExperienceProgramsAndChallengesRouterFragmentDirections
            .actionLegacyNavigateToProgramDetails(
                programId = programId ?: "",
                showDismissSuggestionButton = showDismissSuggestionButton,
                enablePulseCheck = enablePulseCheck
            )
    }

    /**
     * The error route differs by flag. With the flag on, it opens the campaign overview with an
     * empty id and logs nothing. With the flag off, it logs the problem and navigates back.
     */
    private fun getDirectionsForError(): NavDirections {
        if (isEnabledProgramOverviewMasonry2) {
            return ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionNavigateToCampaignOverview("")
        } else {
            // The exception is created only so it can be passed to the logger and is never thrown,
            // so construction of the view model continues normally.
            InvalidParameterException("No programID or challengeID").run {
                logJourneyExperienceError(
                    "ExperienceProgramsAndChallengesRouterViewModel",
                    this,
                    "No programID or challengeID"
                )
            }

            return ExperienceProgramsAndChallengesRouterFragmentDirections.actionNavigateBack()
        }
    }

    /**
     * With Masonry 2 enabled, routes non-solo challenge types to the legacy challenges screen
     * and all other challenges to the campaign overview screen.
     */
    private fun getDirectionsForChallenge() = if (isEnabledProgramOverviewMasonry2) {
        // A null or empty `challengeType` fails the first check and goes to the campaign overview.
        // The comparison with "solo" is exact and case-sensitive, so "Solo" counts as a non-solo
        // type.
        if(challengeType.isNotNullOrEmpty() && challengeType != "solo") {
            // open legacy challenges screen
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionLegacyNavigateToChallenges(challengeId ?: "")
        } else {
            // The challenge id is passed as the campaign id, so the campaign overview receives
            // challenge ids as well as program ids.
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionNavigateToCampaignOverview(challengeId ?: "")
        }
    } else {
        // open old challenges screen
        ExperienceProgramsAndChallengesRouterFragmentDirections
            .actionLegacyNavigateToChallenges(challengeId ?: "")
    }
}
