/*
 * Declares what the module exposes, an analytics tracker and a navigation router, along with a
 * factory that builds them from the shared common services.
 */
package life.league.healthjourney.healthriskassessment.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter

interface HealthRiskAssessmentComponent {

    val analyticsTracker: AnalyticsTracker
    val navigationRouter: NavigationRouter

    companion object {
        fun create(leagueCommonServices: LeagueCommonServices): HealthRiskAssessmentComponent =
            HealthRiskAssessmentComponentImpl(leagueCommonServices)
    }
}
