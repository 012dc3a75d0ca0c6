/*
 * Builds the landing dependency graph from LeagueCommonServices. Construction has a side effect:
 * the init block first registers three Masonry V2 renderers into the map returned by
 * MasonryEngine.rendererMap(). Only then are the properties assigned. Navigation and UI services
 * are taken straight from the common services, and the use case module is built around the same
 * common services.
 */
package life.league.healthjourney.landing.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.landing.contract.model.LandingExtensions
import life.league.healthjourney.landing.di.modules.LandingUseCaseModule
import life.league.healthjourney.landing.di.modules.LandingUseCaseModuleImpl
import life.league.healthjourney.landing.presentation.components.entrypointcard.masonry2.EntryPointCardRenderer
import life.league.healthjourney.landing.presentation.components.goalcard.masonry2.GoalCardRenderer
import life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2.PersonalizedHeaderRenderer
import life.league.masonry.engine.MasonryEngine

internal class LandingComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    override val extensions: LandingExtensions,
    override val applySystemBarPadding: Boolean,
) : LandingComponent {
    override val navigationRouter: NavigationRouter
    override val uiServices: LeagueUiServices
    override val useCaseModule: LandingUseCaseModule

    init {
        // Register the V2 renderers for the node types the landing tree references.
        val rendererMap = MasonryEngine.rendererMap()
        EntryPointCardRenderer.register(rendererMap)
        PersonalizedHeaderRenderer.register(rendererMap)
        GoalCardRenderer.register(rendererMap)
        // These vals have no initialiser, so each must be assigned exactly once here in init.
        navigationRouter = leagueCommonServices.navigationRouter
        uiServices = leagueCommonServices.leagueUiServices
        useCaseModule = LandingUseCaseModuleImpl(
            leagueCommonServices = leagueCommonServices,
        )
    }
}
