/*
 * Holds the module-wide component that initialize builds from the host's common services and from
 * optional tabs, rewards, settings, extensions, drawables and dashboard coordinator. initialize
 * first registers the module's feature flags and adds the custom insights renderers to the masonry
 * engine's renderer map, and only then creates the component. Code that reads component before
 * initialize has run gets an exception from the notNull delegate.
 */
package life.league.aboutme.configuration

import life.league.aboutme.contract.navigator.AboutMeDeepLinker
import life.league.aboutme.injection.AboutMeComponent
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.masonry.MasonryInsightsRenderers
import life.league.core.commonservices.LeagueCommonServices
import life.league.dashboard.contract.DashboardComposable
import life.league.dashboard.contract.DashboardCoordinator
import life.league.homepage.contract.CareHomeTab
import life.league.masonry.engine.MasonryEngine
import life.league.rewards.RewardsAdapter
import kotlin.properties.Delegates

/**
 * About-Me module configuration
 */
public object AboutMe {
    /**
     * Reading this before the first assignment throws IllegalStateException. The private setter
     * leaves initialize as the only writer, and calling initialize again replaces the earlier
     * component.
     */
    internal var component: AboutMeComponent by Delegates.notNull()
        private set

    /**
     * Initialize About-Me module.
     *
     * Sets up the component that the other entry points of the module rely on.
     */
    public fun initialize(
        commonServices: LeagueCommonServices,
        tabs: List<CareHomeTab> = emptyList(),
        rewardsAdapter: RewardsAdapter? = null,
        rightMenuDeeplink: String = AboutMeDeepLinker.AboutMePaths.AboutMeMoreOptions.construct(),
        aboutMeSettings: AboutMeSettings = AboutMeSettings(
            showUserBanner = true,
            showUserInitials = true,
            toolbarVisibility = AboutMeToolbarVisibility.SHOW_WITH_OPTIONS,
        ),
        extensions: AboutMeExtensions = AboutMeExtensions(),
        drawables: AboutMeDrawables = AboutMeDrawables(),
        dashboardCoordinator: DashboardCoordinator = DashboardCoordinator(DashboardComposable()),
    ) {
        commonServices.featureFlagsRepository.addFeatureFlagContainers(AboutMeFeatureFlag)

        // Register custom insights renderers
        MasonryInsightsRenderers(MasonryEngine.rendererMap()).register()

        // The three rewards parts are unpacked from the adapter here. When no adapter is given,
        // all three arguments are null.
        component = AboutMeComponent.create(
            commonServices,
            tabs,
            rewardsAdapter?.rewardsServices,
            rewardsAdapter?.rewardsViews,
            rewardsAdapter?.rewardsNavigator,
            rightMenuDeeplink,
            aboutMeSettings,
            extensions,
            drawables,
            dashboardCoordinator,
        )
    }
}
