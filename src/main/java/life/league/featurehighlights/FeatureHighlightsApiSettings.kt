package life.league.featurehighlights

import life.league.core.util.EnvironmentUtils
import okhttp3.OkHttpClient

/**
 * Data class to hold the needed values
 * for this SDK
 */
data class FeatureHighlightsApiSettings(
    val tenantId: String,
    val featureHighlightsId: String,
    val environmentUtils: EnvironmentUtils,
    val okHttpClient: OkHttpClient,
)
