/*
 * Shows a masonry-driven screen in a Compose view, with a top app bar titled from the navigation
 * arguments. onCreateView hosts composeContent. That builds one driver from the container id, the
 * analytics and a fixed masonry version, registers a DEEPLINK handler in the container's
 * namespace, and lays out the app bar above MasonryScreen. Analytics are built lazily from the
 * same arguments the first time the driver needs them.
 */
package life.league.masonry.legacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.engine.action.MasonryDeeplinkAction

class MasonryWebSocketScreenFragment : Fragment() {

    private val args: MasonryWebSocketScreenFragmentArgs by navArgs()

    /**
     * Built at most once per fragment, when first read while the driver is created.
     */
    private val analytics: MasonryDefaultAnalytics by lazy { createAnalytics() }

    private fun createAnalytics(): MasonryDefaultAnalytics =
        masonryLegacyComponent.masonryFragmentAnalyticsFactory(
            args.containerId,
            args.analyticsProductArea,
            args.analyticsScreenName,
        )

    @Composable
    private fun composeContent() {
        // remember keeps a single driver across recompositions. A new driver is built only if this
        // composable leaves and re-enters composition.
        val driver = remember {
            masonryDriverFactory(
                MasonryDriverFactoryParams(
                    analytics = analytics,
                    configKey = args.containerId,
                    masonryVersion = "1.5",
                )
            )
        }

        // Keyed on the driver, so the deeplink handler is registered once per driver instance
        // rather than on every recomposition.
        LaunchedEffect(driver) {
            driver.controller().actionController.register(
                namespace = args.containerId,
                type = "DEEPLINK",
                action = MasonryDeeplinkAction {
                    // If the fragment has no activity when a link fires, the link is dropped.
                    // Otherwise it is opened in the browser when unsupported, without resetting
                    // root navigation.
                    activity?.navigateToDeeplink(
                        url = it.url,
                        openBrowserIfUnsupported = true,
                        setRootNavigation = false,
                        navController = findNavControllerSafely(),
                    )
                },
            )
        }

        Column {
            GenesisTopAppBar(
                title = { ComposeTitle() },
                onNavigationClick = { composeNavigateUp() },
            )

            MasonryScreen(driver)
        }
    }

    @Composable
    private fun ComposeTitle() {
        GenesisText(
            text = args.title,
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
    }

    private fun composeNavigateUp() {
        // When no nav controller can be found, the back press does nothing.
        val navController = findNavControllerSafely() ?: return

        navController.popBackStackOrFinish(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen has no XML layout; all content is drawn through the Genesis-themed Compose
        // host.
        return ComposeView(requireContext()).apply {
            setGenesisContent { composeContent() }
        }
    }
}
