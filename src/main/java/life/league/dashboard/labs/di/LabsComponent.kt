/*
 * Groups the labs settings and UI services behind one interface; callers obtain it only through
 * create, which passes the common services and settings to LabsComponentImpl.
 */
package life.league.dashboard.labs.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.dashboard.labs.contract.LabsSettings

interface LabsComponent {
    val labsSettings: LabsSettings
    val leagueUiServices: LeagueUiServices

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
            labsSettings: LabsSettings
        ): LabsComponent = LabsComponentImpl(leagueCommonServices, labsSettings)
    }
}
