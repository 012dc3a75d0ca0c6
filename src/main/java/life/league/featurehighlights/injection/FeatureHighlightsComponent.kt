/*
 * Declares the dependency graph that the feature highlights module exposes: a ViewModel factory,
 * plus analytics, settings and status-cache objects wrapped in Lazy so they are built on first
 * use. Callers get it from the companion create, which needs only common services and module
 * settings and returns FeatureHighlightsComponentImpl.
 */
package life.league.featurehighlights.injection

import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.featurehighlights.FeatureHighlightSettings
import life.league.featurehighlights.analytics.FeatureHighlightsAnalyticsTracker
import life.league.featurehighlights.data.FeatureHighlightStatusRepository

interface FeatureHighlightsComponent {
    /**
     * Factory to pass to ViewModelProvider; the implementation uses it to build
     * FeatureHighlightViewModel.
     */
    val viewModelFactory: ViewModelProvider.Factory
    val analyticsTracker: Lazy<FeatureHighlightsAnalyticsTracker>
    val featureHighlightsSettings: Lazy<FeatureHighlightSettings>
    val featureHighlightStatusRepository: Lazy<FeatureHighlightStatusRepository>

    companion object {
        /**
         * Create top level component for Feature Highlight module
         * @param leagueCommonServices - Common Services provider
         * @param featureHighlightsSettings - Feature Highlights settings
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            featureHighlightsSettings: FeatureHighlightSettings,
        ): FeatureHighlightsComponent =
            FeatureHighlightsComponentImpl(
                leagueCommonServices = leagueCommonServices,
                featureHighlightsSettings = featureHighlightsSettings,
            )
    }
}
