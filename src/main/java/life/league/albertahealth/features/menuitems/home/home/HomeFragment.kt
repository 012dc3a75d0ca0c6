/*
 * Shows the home screen as Compose content and sends its UI events to HomeViewModel, which decides
 * what to do with them. Navigation comes back the other way: the fragment collects the view
 * model's one-off UI events while its view is at least STARTED. Each event becomes a move to the
 * live chat graph or to a parsed deep link through the injected NavigationRouter. The fragment
 * also turns off light status bar appearance while it is resumed and turns it back on when it
 * pauses.
 */
package life.league.albertahealth.features.menuitems.home.home

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.livechat.R

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private val viewModel: HomeViewModel by viewModels()

    companion object {
        const val TAG = "home_screen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // collectAsState recomposes HomeScreen each time the view model flips this flag,
                // so the live chat intro appears or hides without any fragment code.
                val shouldShowLivechatBottomSheet by viewModel.shouldShowLivechatBottomSheet.collectAsState()
                HomeScreen(
                    showLiveChatIntro = shouldShowLivechatBottomSheet,
                    onEvent = viewModel::handleEvents
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the screens shown after this one get light status bar appearance
        // back.
        setAppearanceLightStatusBars(true)
    }

    override fun onResume() {
        super.onResume()
        setAppearanceLightStatusBars(false)
    }

    private fun setAppearanceLightStatusBars(lightStatusBar: Boolean) {
        // If the fragment has no activity, or the window or decor view is missing, nothing is
        // changed and no error is raised.
        activity?.window?.decorView?.let { decorView ->
            val windowInsetsController =
                WindowCompat.getInsetsController(activity?.window ?: return, decorView)

            windowInsetsController.isAppearanceLightStatusBars = lightStatusBar
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so no
            // navigation is attempted while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collectLatest { event ->
                    when (event) {
                        is HomeViewModel.UIEvent.NavigateToLiveChat -> {
                            // findNavControllerSafely can return null; the safe call then skips
                            // the navigation.
                            findNavControllerSafely()?.navigateSafely(R.id.live_chat_nav_graph)
                        }

                        is HomeViewModel.UIEvent.NavigateToDeeplink -> {
                            // The nav controller may be null here; the router receives it as it
                            // is.
                            navigationRouter.navigateToDeeplink(
                                Uri.parse(
                                    event.deeplink
                                ),
                                findNavControllerSafely()
                            )
                        }
                    }
                }
            }
        }
    }
}
