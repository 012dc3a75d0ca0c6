/*
 * Hosts a child navigation host under a bottom navigation bar that is drawn with Compose from the
 * view model's state. Destination changes in the child controller are sent to the view model. The
 * view model sends back visibility changes, tab navigation events, privacy-policy requests and
 * deeplinks, which are collected only while the view is started. The listener is added in
 * onViewCreated and removed in onDestroyView.
 */
package life.league.albertahealth.features.navhost

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.databinding.AlbertaHealthNavHostFragmentBinding
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class AlbertaHealthNavHostFragment :
    Hilt_AlbertaHealthNavHostFragment(R.layout.alberta_health_nav_host_fragment) {

    private val viewModel: AlbertaHealthNavHostViewModel by viewModels()
    private val args: AlbertaHealthNavHostFragmentArgs by navArgs()

    /**
     * Kept in a field so the same instance can be removed in onDestroyView; a new lambda there
     * would not match the one registered.
     */
    private val destinationChangeListener =
        NavController.OnDestinationChangedListener { navController, destination, _ ->
            viewModel.onDestinationChanged(navController.graph, destination.id)
        }

    @Inject
    internal lateinit var navigationRouter: NavigationRouter

    /**
     * Looked up on every access, so it is null whenever the child fragment is missing or is not a
     * NavHostFragment; every caller skips its work in that case.
     */
    private val navController: NavController?
        get() = (
            childFragmentManager
                .findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment
            )
            ?.navController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = AlbertaHealthNavHostFragmentBinding.bind(view)
        // If the child controller is absent here, the view model gets no destination updates for
        // this view.
        navController?.addOnDestinationChangedListener(destinationChangeListener)

        binding.bottomNav.setGenesisContent {
            val state by viewModel.state.collectAsState()

            NavHostBottomNavigation(
                state = state,
                onNavigationItemClick = viewModel::onNavigationItemClick,
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and launched again on start. Each
            // launchIn runs in parallel within this block.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .onEach { binding.bottomNav.isVisible = it.bottomNavShown }
                    .launchIn(this)
                viewModel.navigation
                    .onEach { navigateToDestination(it) }
                    .launchIn(this)
                viewModel.showPrivacyPolicy
                    .onEach {
                        // This call uses findNavControllerSafely instead of the child
                        // navController property used by the tab and deeplink collectors.
                        findNavControllerSafely()?.navigateSafely(
                            AlbertaHealthNavHostFragmentDirections.actionToPrivacyPolicyNavGraph(
                                isReadOnly = false,
                            ),
                        )
                    }
                    .launchIn(this)
                viewModel.deeplinkNavigation
                    .onEach { deeplink ->
                        navController?.let {
                            navigationRouter.navigateToDeeplink(Uri.parse(deeplink), it)
                        }
                    }
                    .launchIn(this)
            }
        }

        // Runs on each view creation. Any resulting navigation arrives through the
        // deeplinkNavigation collector above.
        viewModel.onDeeplinkReceived(args.deeplink)
    }

    private fun navigateToDestination(
        navigationEvent: NavigationEvent,
    ) {
        // Drops the event silently when there is no child navigation host.
        val navController = navController ?: return

        // The extras map is turned into pairs for the bundle. For example, a map of "id" to 5
        // becomes bundleOf("id" to 5).
        navController.navigateSafely(
            resId = navigationEvent.tabNavItem.destinationId,
            args = bundleOf(*navigationEvent.tabNavItem.extras.toList().toTypedArray()),
            navOptions = navigationEvent.getNavOptions(navController),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view does not leave a stale
        // listener on the controller.
        navController?.removeOnDestinationChangedListener(destinationChangeListener)
    }
}
