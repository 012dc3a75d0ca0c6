/*
 * Hosts a Compose-rendered masonry list inside a fragment, taking its settings from navigation
 * arguments. The same arguments build an analytics object and configure the list. Deeplink taps go
 * to the activity's deeplink navigation, and config fetch failures show an error dialog on the
 * activity. A screen-loaded event is tracked on every resume.
 */
package life.league.masonry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.usecases.MasonryListUseCase

class MasonryFragment : Fragment() {

    private val args: MasonryFragmentArgs by navArgs()

    /**
     * Lazy so the navigation arguments are read only on first use. The list and onResume then
     * share one analytics instance.
     */
    private val analytics: MasonryDefaultAnalytics by lazy {
        masonryLegacyComponent.masonryFragmentAnalyticsFactory(
            args.configKey,
            args.analyticsCustomProductArea,
            args.analyticsCustomScreenName,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            MasonryListUseCase().MasonryList(
                handleDeeplink = { handleDeeplink(it) },
                handleConfigFetchError = { activity?.displayErrorDialog() },
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                backendVersion = args.backendVersion,
                configKey = args.configKey,
                analytics = analytics
            )
        }
    }

    /**
     * Runs on every resume, including returns from other screens, so the screen-loaded event can
     * fire more than once per fragment.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackScreenLoaded()
    }

    private fun handleDeeplink(deeplinkUrl: String) {
        // A null activity drops the deeplink. The nav controller is passed in so navigation can
        // stay inside this fragment's graph when one is found.
        activity?.navigateToDeeplink(deeplinkUrl, true, false, navController = findNavControllerSafely())
    }

}
