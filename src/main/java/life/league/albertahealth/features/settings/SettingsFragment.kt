/*
 * Hosts the settings screen in a ComposeView, feeding it the view model's state and handling its
 * callbacks. State flows one way: the view model's state is collected as Compose state, so each
 * new value recomposes SettingsScreen. User actions return through three private methods. Close
 * navigates up, a confirmed sign-out goes to the injected authenticator, and item taps are
 * dispatched on the type of the item's click handler.
 */
package life.league.albertahealth.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.albertahealth.features.settings.data.NavigationSettingsClickHandler
import life.league.albertahealth.features.settings.data.SettingsItem
import life.league.albertahealth.features.settings.data.SwitchClickHandler
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

	/**
	 * Scoped to this fragment, so the state survives configuration changes while the fragment
	 * stays on the back stack.
	 */
	private val viewModel by viewModels<SettingsViewModel>()

	/**
	 * Set by Hilt injection before the view is created; reading it earlier throws because it is
	 * lateinit.
	 */
	@Inject
	lateinit var authenticator: Auth0Authenticator

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(requireContext()).also {
		it.setGenesisContent {
			val state by viewModel.state.collectAsState()
			SettingsScreen(
				state = state,
				onSettingItemClick = ::onSettingsItemClick,
				onSignOutConfirmClick = ::onSignOutClick,
				onCloseClick = ::onCloseClick
			)
		}
	}

	private fun onCloseClick() {
		// If no NavController is found, the call is skipped and the screen stays open.
		findNavControllerSafely()?.navigateUp()
	}

	private fun onSignOutClick() {
		authenticator.signOut(requireContext())
	}

	private fun onSettingsItemClick(item: SettingsItem) {
		// A null handler makes the tap a no-op, and switch handlers act without navigation.
		when (val clickHandler = item.onClickHandler) {
			null -> Unit
			is SwitchClickHandler -> {
				clickHandler.onClick()
			}
			is NavigationSettingsClickHandler -> {
				// Navigation handlers need both the activity and a NavController, so the tap is
				// ignored when no controller can be found.
				findNavControllerSafely()?.let { navController ->
					clickHandler.onClick(
						activity = requireActivity(),
						navController = navController
					)
				}
			}
		}
	}
}
