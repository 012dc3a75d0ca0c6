package life.league.featurehighlights

import life.league.featurehighlights.data.FeatureHighlightStatusRepository

/**
 * Provides basic services to this library.
 */
data class FeatureHighlightServices(
    val featureHighlightStatusRepository: FeatureHighlightStatusRepository
)
