/*
 * Declares the contract for loading feature highlights as a flow of success-or-failure outcomes.
 */
package life.league.featurehighlights.data

import kotlinx.coroutines.flow.Flow
import life.league.featurehighlights.model.FeatureHighlight
import life.league.networking.callback.Outcome

interface FeatureHighlightRepository {
    fun fetchFeatureHighlights(): Flow<Outcome<List<FeatureHighlight>>>
}
