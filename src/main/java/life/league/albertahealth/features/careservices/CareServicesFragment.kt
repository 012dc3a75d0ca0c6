/*
 * Shows the care services screen in Compose and drives it from the login view model's state,
 * turning the screen's clicks into login actions or navigation. A link whose path is "/sign-in"
 * and the error retry button both start a login through a delegate created from the same view
 * model. Every other link goes to the navigation router. While the view exists, navigation events
 * from the view model are collected and sent to the home or onboarding destination.
 */
package life.league.albertahealth.features.careservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.features.foundation.login.LoginDelegate
import life.league.albertahealth.features.foundation.login.LoginViewModel
import life.league.albertahealth.features.foundation.login.OnLoginUiAction
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class CareServicesFragment : Hilt_CareServicesFragment() {
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var loginDelegateFactory: LoginDelegate.Factory
    /**
     * Created on first use, after injection has set the factory, so the retry and sign-in paths
     * share one delegate bound to this fragment's view model.
     */
    private val loginDelegate: LoginDelegate by lazy {
        loginDelegateFactory.create(loginViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Back navigation is only offered when the login screen is the previous back stack entry
            val canGoBack = findNavControllerSafely()?.previousBackStackEntry?.destination?.id == R.id.loginFragment
            setGenesisContent {
                CareServicesScreen(
                    state = loginViewModel.state.collectAsState().value,
                    onDeeplinkClick = ::onDeeplinkClick,
                    onBackClick = if (canGoBack) ::onBackClick else null,
                    onErrorScreenRetryClick = ::onErrorScreenRetryClick,
                    onErrorScreenCloseClick = ::onErrorScreenCloseClick,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.uiEvents.collect { event ->
                when (event) {
                    LoginViewModel.NavigationEvent.NavigateToHome -> {
                        // If no nav controller is found, the safe call drops the event and nothing
                        // navigates.
                        findNavControllerSafely()?.navigateSafely(
                            CareServicesFragmentDirections.actionToMainNavHostFragment(),
                        )
                    }

                    LoginViewModel.NavigationEvent.NavigateToOnboarding -> {
                        findNavControllerSafely()?.navigateSafely(
                            CareServicesFragmentDirections.actionToOnboardingFragment(),
                        )
                    }
                }
            }
        }
    }

    private fun onErrorScreenCloseClick() {
        loginViewModel.onUiAction(OnLoginUiAction.Action.OnErrorCloseClick)
    }

    private fun onErrorScreenRetryClick() {
        // The retry action is reported to the view model before login starts in a coroutine tied
        // to the view.
        loginViewModel.onUiAction(OnLoginUiAction.Action.OnErrorRetryClick)
        viewLifecycleOwner.lifecycleScope.launch {
            loginDelegate.login()
        }
    }

    private fun onDeeplinkClick(deeplink: String) {
        val uri = deeplink.toUri()
        val isSignInPath = uri.path == "/sign-in"
        if (isSignInPath) {
            viewLifecycleOwner.lifecycleScope.launch {
                loginDelegate.login()
            }
        } else {
            // The nav controller lookup may give null, and that null is passed to the router
            // unchanged.
            navigationRouter.navigateToDeeplink(deeplink.toUri(), findNavControllerSafely())
        }
    }

    private fun onBackClick() {
        // Reached only when the previous back stack entry was the login screen, since the callback
        // is otherwise null.
        findNavControllerSafely()?.navigateUp()
    }
}
