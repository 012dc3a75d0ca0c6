/*
 * Hosts the health journey landing screen as a Compose view inside a Fragment. onCreateView wraps
 * composeJourneyScreen in the Genesis theme. That composable reads the config key, headers and
 * padding setting from Landing.component, builds the analytics and passes them all to
 * JourneyMasonryScreen. Once the screen reports its controller, registerActions binds a deeplink
 * handler that sends the payload URL through the navigation router.
 */
package life.league.healthjourney.landing.presentation.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.healthjourney.landing.Landing
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics

class LandingHubFragment : Fragment() {

    /**
     * Resolved on first access, which happens when the controller becomes ready and the router is
     * passed to registerActions.
     */
    private val navigationRouter: NavigationRouter by lazy {
        Landing.component.navigationRouter
    }

    @Composable
    private fun composeJourneyScreen() {

        // The use case runs on every recomposition, and its result serves as the configKey for
        // both the analytics and the screen.
        val userId = Landing.component.useCaseModule.provideFetchLandingMasonryRootIdConfigUseCase().invoke()
        // remember has no key, so analytics keeps the first userId for the life of this
        // composition, even if later calls return a different value.
        val analytics = remember {
            MasonryDefaultAnalytics(
                configKey = userId,
                productAreaAnalyticsTag = "health journey",
                screenName = "health journey landing",
            )
        }

        // Masonry API headers, if any were provided
        val headers = Landing.component.extensions.landingApiHeaders?.masonryApiHeaders?.invoke() ?: emptyMap()
        // Only the top system bar inset is applied; the bottom and side padding stay zero.
        val contentPadding = if (Landing.component.applySystemBarPadding) {
            PaddingValues(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
        } else {
            PaddingValues(0.dp)
        }
        JourneyMasonryScreen(
            configKey = userId,
            leagueUiServices = Landing.component.uiServices,
            analytics = analytics,
            dependencies = headers,
            paddingValues = contentPadding,
            onControllerReady = { controller ->
                registerActions(controller, navigationRouter)
            }
        )
    }

    private fun registerActions(
        controller: MasonryController,
        navigationRouter: NavigationRouter
    ) {
        controller.actionController.register(
            "wearables_connect_app_or_device_primary_cta",
            "DEEPLINK",
            MasonryDeeplinkAction { payload ->
                val context = this@LandingHubFragment.requireContext()
                val navController = this@LandingHubFragment.findNavControllerSafely()
                navigationRouter.navigateWithBrowserSupport(Uri.parse(payload.url), navController, context = context)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                composeJourneyScreen()
            }
        }
    }
}
