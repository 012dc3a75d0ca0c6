/*
 * Builds and holds the Labs dependency component from the common services and settings passed to
 * initialize.
 */
package life.league.dashboard.labs

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.dashboard.labs.contract.LabsSettings
import life.league.dashboard.labs.di.LabsComponent

object Labs {
    /**
     * Reading this before initialize has run throws IllegalStateException.
     */
    internal var component: LabsComponent by Delegates.notNull()

    fun initialize(leagueCommonServices: LeagueCommonServices, labsSettings: LabsSettings) {
        component = LabsComponent.create(leagueCommonServices, labsSettings)
    }
}
