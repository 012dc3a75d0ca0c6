/*
 * Builds the CareLibrary dependency set from the shared common services, and registers the
 * module's Masonry renderers as a side effect of construction. The router, tracker and UI services
 * are taken straight from the common services, while the use-case module is newly created here.
 * The search field renderer is given the analytics tracker. The recommended content card renderer
 * is given optional colour overrides from settings.
 */
package life.league.healthjourney.carelibrary

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.carelibrary.components.emptystate.masonry2.EmptyStateHeadingRenderer
import life.league.healthjourney.carelibrary.components.emptystate.masonry2.EmptyStateImageRenderer
import life.league.healthjourney.carelibrary.components.herobanner.masonry2.CareLibraryHeroBannerRenderer
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.masonry2.RecommendedContentCardRenderer
import life.league.healthjourney.carelibrary.components.searchField.masonry2.CareLibrarySearchFieldRenderer
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.healthjourney.carelibrary.di.modules.CareLibraryUseCaseModule
import life.league.healthjourney.carelibrary.di.modules.CareLibraryUseCaseModuleImpl
import life.league.masonry.engine.MasonryEngine

/**
 * Creates all the required dependencies across CareLibrary UI.
 */
internal class CareLibraryComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    settings: CareLibrarySettings?
) : CareLibraryComponent {

    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter
    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker
    override val useCaseModule: CareLibraryUseCaseModule = CareLibraryUseCaseModuleImpl(leagueCommonServices)
    override val uiServices: LeagueUiServices = leagueCommonServices.leagueUiServices

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * after the properties above. analyticsTracker is therefore already set when it is passed in.
     * Moving this block above the properties would pass null.
     */
    init {
        // Registers the CareLibrary Masonry renderers
        with(MasonryEngine.rendererMap()) {
            CareLibraryHeroBannerRenderer.register(this)
            CareLibrarySearchFieldRenderer.register(this, analyticsTracker)
            EmptyStateImageRenderer.register(this)
            EmptyStateHeadingRenderer.register(this)
            // When settings is null, or has no overrides, overriddenColors is null.
            RecommendedContentCardRenderer.register(
                this,
                overriddenColors = settings?.colorOverrides
            )
        }
    }
}
