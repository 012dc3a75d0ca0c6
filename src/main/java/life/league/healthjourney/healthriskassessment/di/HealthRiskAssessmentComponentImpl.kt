/*
 * Implements the component by forwarding each property to the common services it wraps.
 */
package life.league.healthjourney.healthriskassessment.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter

internal class HealthRiskAssessmentComponentImpl(
    private val leagueCommonServices: LeagueCommonServices
) : HealthRiskAssessmentComponent {

    /**
     * These getters read the common services on every access instead of caching a value when the
     * object is built.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = leagueCommonServices.analyticsTracker

    override val navigationRouter: NavigationRouter
        get() = leagueCommonServices.navigationRouter
}
