/*
 * Declares the public entry point to health journey data, which exposes activity and program data,
 * plus a factory that builds the internal implementation from common services.
 */
package life.league.healthjourney.data.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.data.api.HealthJourneyActivitiesData
import life.league.healthjourney.data.api.HealthJourneyProgramsData

interface HealthJourneyDataComponent {

    val healthJourneyActivitiesData: HealthJourneyActivitiesData
    val healthJourneyProgramsData: HealthJourneyProgramsData

    companion object {
        /**
         * Callers get only the interface type, so the implementation can stay internal.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices
        ): HealthJourneyDataComponent = HealthJourneyDataComponentImpl(
            leagueCommonServices = leagueCommonServices
        )
    }
}
