/*
 * Builds the Progress dependency graph once, when it is constructed. The use case module is
 * created eagerly, and the UI services are taken directly from the common services passed in.
 */
package life.league.healthjourney.progress.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.healthjourney.progress.di.modules.ProgressUseCaseModule
import life.league.healthjourney.progress.di.modules.ProgressUseCaseModuleImpl

internal class ProgressComponentImpl(
    leagueCommonServices: LeagueCommonServices,
) : ProgressComponent {

    override val useCaseModule: ProgressUseCaseModule = ProgressUseCaseModuleImpl(
        leagueCommonServices = leagueCommonServices,
    )

    override val uiServices: LeagueUiServices = leagueCommonServices.leagueUiServices
}
