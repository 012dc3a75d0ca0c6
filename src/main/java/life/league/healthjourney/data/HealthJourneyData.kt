/*
 * Builds the data component from the shared common services and returns an adapter exposing its
 * activities and programs data; calling initialize again replaces the stored component.
 */
package life.league.healthjourney.data

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.data.di.HealthJourneyDataComponent

object HealthJourneyData {
    /**
     * Reading this before initialize has run throws IllegalStateException.
     */
    private var component: HealthJourneyDataComponent by Delegates.notNull()


    fun initialize(leagueCommonServices: LeagueCommonServices): HealthJourneyDataAdapter {
        component = HealthJourneyDataComponent.create(
            leagueCommonServices = leagueCommonServices
        )
        return HealthJourneyDataAdapter(
            healthJourneyActivitiesData = component.healthJourneyActivitiesData,
            healthJourneyProgramsData = component.healthJourneyProgramsData
        )
    }

}
