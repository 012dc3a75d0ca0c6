/*
 * Defines the Progress dependency graph: a use case module plus shared UI services. The create
 * function returns the implementation built from the common services.
 */
package life.league.healthjourney.progress.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.healthjourney.progress.di.modules.ProgressUseCaseModule

interface ProgressComponent {

    val useCaseModule: ProgressUseCaseModule

    val uiServices: LeagueUiServices

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
        ): ProgressComponent = ProgressComponentImpl(leagueCommonServices)
    }
}
