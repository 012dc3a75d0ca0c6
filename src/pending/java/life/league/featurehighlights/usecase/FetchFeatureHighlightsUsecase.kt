package life.league.featurehighlights.usecase

import kotlinx.coroutines.withTimeoutOrNull
import life.league.featurehighlights.data.FeatureHighlightRepository
import life.league.networking.callback.Failure
import result.ApiResult

class FetchFeatureHighlightsUsecase(
    private val featureHighlightRepository: FeatureHighlightRepository
) {
    suspend fun execute(): ApiResult {
        // A timeout cancels the fetch and yields null, which becomes a Failure instead of an
        // exception.
        return withTimeoutOrNull(TIMEOUT_DELAY_MILLIS) {
            featureHighlightRepository.fetchFeatureHighlights()
        } ?: ApiResult.Failure(Failure("Request timed out after 10 seconds."))
    }

    companion object {
        private const val TIMEOUT_DELAY_MILLIS = 10000L
    }
}
