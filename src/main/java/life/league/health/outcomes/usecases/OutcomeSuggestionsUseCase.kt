/*
 * Turns the repository's suggestion stream for one assessment into a screen model, passing
 * failures through unchanged. Each Success is remapped: its suggestions are split into primary and
 * secondary lists, and its text and link fields are copied into OutcomesScreenDataModel.
 */
package life.league.health.outcomes.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.OutcomesSuggestions
import life.league.health.outcomes.data.Suggestion
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class OutcomeSuggestionsUseCase(
    private val outcomesRepository: OutcomesRepository
) {

    /**
     * Nothing is fetched or mapped here until the returned flow is collected; each emission is
     * then mapped on its own.
     */
    operator fun invoke(assessmentId: String): Flow<Outcome<OutcomesScreenDataModel>> =
        outcomesRepository.getOutcomeSuggestions(assessmentId = assessmentId).map { outcome: Outcome<OutcomesSuggestions> ->
            when (outcome) {
                is Success -> {
                    // For example, five suggestions become primary [s0] and secondary [s1..s4],
                    // while two suggestions both become primary and the secondary list is empty.
                    val (primarySuggestions, secondarySuggestions) = getPrimaryAndSecondarySuggestions(
                        outcome().suggestions
                    )

                    Success(
                        OutcomesScreenDataModel(
                            toolbarText = outcome().screenTitle,
                            title = outcome().title,
                            subtitle = outcome().subtitle,
                            secondarySuggestionText = outcome().suggestionsTitle,
                            primaryCtaText = outcome().primaryCta,
                            primaryCtaDeeplink = outcome().primaryActionUrl,
                            secondaryCtaText = outcome().secondaryCta,
                            primarySuggestions = primarySuggestions,
                            secondarySuggestions = secondarySuggestions
                        )
                    )
                }
                is Failure -> outcome
            }
        }

    private fun getPrimaryAndSecondarySuggestions(suggestions: List<Suggestion>): Pair<List<Suggestion>, List<Suggestion>> {
        // With at most two suggestions, all of them are primary
        if (suggestions.size <= 2) {
            // An empty input yields two empty lists.
            val primarySuggestions = suggestions
            val secondarySuggestions = emptyList<Suggestion>()
            return Pair(primarySuggestions, secondarySuggestions)
        }
        // Otherwise the first one is primary and the rest are secondary
        val primarySuggestions = suggestions.subList(0, 1)
        // subList returns views backed by the input list rather than copies.
        val secondarySuggestions = suggestions.subList(1, suggestions.size)
        return Pair(primarySuggestions, secondarySuggestions)
    }
}
