/*
 * Wraps the repository's highlight flow in a one-shot flow that emits exactly one Outcome: the
 * repository's first emission if it arrives within ten seconds, otherwise a Failure. Because flow
 * {} is cold, each collection of execute() starts a new fetch.
 */
package life.league.featurehighlights.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import life.league.featurehighlights.data.FeatureHighlightRepository
import life.league.featurehighlights.model.FeatureHighlight
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

class FetchFeatureHighlightsUsecase(
    private val featureHighlightRepository: FeatureHighlightRepository
) {
    fun execute(): Flow<Outcome<List<FeatureHighlight>>> = flow {
        emit(
            withTimeoutOrNull(TIMEOUT_DELAY_MILLIS) {
                // first() cancels the repository flow after its first value; an empty flow throws
                // NoSuchElementException rather than timing out.
                featureHighlightRepository.fetchFeatureHighlights().first()
            } ?: Failure("Request timed out after 10 seconds.")
        )
    }

    companion object {
        private const val TIMEOUT_DELAY_MILLIS = 10000L
    }
}
