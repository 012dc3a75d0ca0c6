/*
 * Shows the feature-flag list as Compose content and handles its actions. Tapping a flag opens the
 * detail screen with that flag's id, one action clears all overrides through the view model, and
 * another opens the backend user flags screen. Navigation goes through findNavControllerSafely,
 * and nothing happens if no controller is found.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.core.theme.extension.setGenesisContent

internal class FeatureFlagsFragment : Fragment() {
    private val viewModel: FeatureFlagsViewModel by coreInternalComponentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reloads the flags each time the view is created, so a list shown again after the detail
        // screen reflects any changed overrides.
        viewModel.fetchFeatureFlags()
        val view = ComposeView(requireContext())
        view.setGenesisContent {
            // The featureFlags property is backed by Compose state, so this content recomposes
            // whenever the view model replaces the list.
            FeatureFlagsContent(
                featureFlags = viewModel.featureFlags,
                onFeatureFlagClick = { flag ->
                    val navController = findNavControllerSafely()
                    if (navController != null) {
                        navController.navigateSafely(directions = FeatureFlagsFragmentDirections.navigateToFeatureFlagDetailFragment(featureFlagId = flag.featureFlag.id))
                    }
                },
                onClearAllOverrides = viewModel::clearAllOverrides,
                onViewBackendUserFeatureFlags = {
                    val navController = findNavControllerSafely()
                    if (navController != null) {
                        navController.navigateSafely(directions = FeatureFlagsFragmentDirections.navigateToBackendUserFeatureFlagsFragment())
                    }
                }
            )
        }
        return view
    }
}
