/*
 * Shows the open source licenses screen inside a fragment and sends license links to the in-app
 * web browser. Creating the view starts the license load in the view model and hosts a Compose
 * screen. That screen reads the view model's license state as a Compose state, so each new value
 * redraws the list. Tapping an entry turns its URL into navigation directions for the browser
 * destination.
 */
package life.league.core.internal.osslicenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.internal.R
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.core.internal.extensions.replaceUrlPrefixWithHttps
import life.league.genesis.core.theme.extension.setGenesisContent

/**
 * Renders the list of open source licenses.
 * @see [LicensesScreen]
 * @see [LicensesFragmentViewModel]
 */
internal class LicensesFragment : Fragment() {
    /**
     * Lazy delegate, so the view model is first resolved when onCreateView reads it.
     */
    val viewModel: LicensesFragmentViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including after returning from the browser, and passes the
        // current context for loading.
        viewModel.getLicenses(requireContext())

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                composeLicensesScreen(this@apply)
            }
        }
    }

    @Composable
    private fun composeLicensesScreen(
        view: View
    ) {
        // Collecting inside the composable subscribes to the state flow, so each emission
        // recomposes LicensesScreen.
        val state = viewModel.ossLicensesState.collectAsState().value

        LicensesScreen(
            ossLicenses = state
        ) { url ->
            openLicenseUrl(view, url)
        }
    }

    /**
     * If no nav controller is found, the tap does nothing. Otherwise the browser gets the
     * rewritten URL, no inline HTML, and the license title as its header.
     */
    private fun openLicenseUrl(view: View, url: String) {
        findNavControllerSafely()?.let { navController ->
            val urlToLoad = url.replaceUrlPrefixWithHttps()
            val htmlToLoad: String? = null
            val title = view.resources.getString(R.string.core_license)

            navController.navigateSafely(
                LicensesFragmentDirections.navigateToWebBrowser(
                    url = urlToLoad,
                    html = htmlToLoad,
                    webBrowserTitle = title
                )
            )
        }
    }
}
