/*
 * Customizes the Masonry engine when the application initializes. It swaps in two local renderers
 * under the default set. It also registers a deeplink action that routes through the navigation
 * controller of the current activity.
 */
package life.league.albertahealth.application.masonry

import android.net.Uri
import life.league.albertahealth.R
import life.league.albertahealth.application.masonry.renderers.CareServicesCTACardOverrideRenderer
import life.league.albertahealth.application.masonry.renderers.TelusHeroBannerRenderer
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.util.ActivityTracking
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.action.MasonryDeeplinkAction

class MasonryInitializer(
    private val currentActivityTracker: ActivityTracking,
    private val navigationRouter: NavigationRouter,
) :
    ApplicationInitializer {
    override fun init() {
        // Each override replaces the engine's renderer for that node type, so hero banners and CTA
        // cards in the default set render through these wrappers.
        MasonryEngine.rendererMap().override("default", "heroBanner", TelusHeroBannerRenderer())
        MasonryEngine.rendererMap()
            .override("default", "ctaCard", CareServicesCTACardOverrideRenderer())

        MasonryEngine.actionMap()
            .register(
                "care_library_explore",
                "deeplink",
                MasonryDeeplinkAction { actPayload ->
                    currentActivityTracker.getCurrentActivity()?.let {
                        // Does nothing when no activity is current, or when that activity has no
                        // nav controller for the main host fragment; the payload URL is parsed as
                        // it is.
                        val navController =
                            it.findNavControllerSafely(R.id.main_nav_host_fragment)

                        navController?.let {
                            navigationRouter.navigateToDeeplink(Uri.parse(actPayload.url), navController)
                        }
                    }
                },
            )
    }
}
