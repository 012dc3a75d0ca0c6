/*
 * Keeps one module-wide component built from the shared common services, and initialize must run
 * before anything reads it.
 */
package life.league.healthjourney.healthriskassessment

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.healthriskassessment.di.HealthRiskAssessmentComponent

object HealthRiskAssessment {

    /**
     * Reading this before initialize throws an UninitializedPropertyAccessException.
     */
    internal lateinit var healthRiskComponent: HealthRiskAssessmentComponent
        private set

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        healthRiskComponent = HealthRiskAssessmentComponent.create(leagueCommonServices)
    }
}
