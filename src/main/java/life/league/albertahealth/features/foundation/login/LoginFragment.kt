/*
 * Hosts the login screen as Compose content and routes its button callbacks to analytics,
 * navigation and a login delegate. The fragment-scoped LoginViewModel is shared by three parts:
 * the delegate built from it, the screen that renders its state, and the collector in
 * onViewCreated that turns its navigation events into destinations. The delegate must exist before
 * the view, so it is built and attached to the lifecycle in onCreate. Screen actions then either
 * navigate straight away or pass through the view model, whose events then drive navigation.
 */
package life.league.albertahealth.features.foundation.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Lazy because the factory field is only set by Hilt injection, which runs before onCreate;
     * reading this earlier would hit an uninitialised lateinit.
     */
    private val loginDelegate: LoginDelegate by lazy {
        loginDelegateFactory.create(loginViewModel)
    }

    @Inject
    lateinit var loginDelegateFactory: LoginDelegate.Factory
    @Inject
    lateinit var analytics: OnboardingAnalyticsTracker
    @Inject
    lateinit var navigationRouter: NavigationRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment lifecycle, not the view lifecycle, so the delegate outlives view
        // recreation and is registered once per fragment instance.
        lifecycle.addObserver(loginDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setGenesisContent {
            // Recomposes LoginScreen on every state emission from the view model.
            val state by loginViewModel.state.collectAsState()
            LoginScreen(
                state = state,
                onSignInClick = ::onSignInClick,
                onRegisterClick = ::onRegisterClick,
                onPrivacyPolicyClick = ::onPrivacyPolicyClick,
                onContinueWithNoSignInClick = ::onContinueWithNoSignInClick,
                onErrorScreenRetryClick = ::onErrorScreenRetryClick,
                onErrorScreenCloseClick = ::onErrorScreenCloseClick,
            )
        }
        return composeView
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so returning from the background counts as another load.
        analytics.trackLoginScreenLoaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Follow navigation events from the view model while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on restart, so no
            // navigation is attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.uiEvents.collectLatest { event ->
                    when (event) {
                        LoginViewModel.NavigationEvent.NavigateToHome -> {
                            // If no NavController is found the event is dropped without
                            // navigating.
                            findNavControllerSafely()?.navigateSafely(
                                LoginFragmentDirections.actionToMainNavHostFragment()
                            )
                        }
                        LoginViewModel.NavigationEvent.NavigateToOnboarding -> {
                            findNavControllerSafely()?.navigateSafely(
                                LoginFragmentDirections.actionToOnboardingFragment()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onRegisterClick() {
        analytics.trackRegisterButtonClicked()
        // Opens the fixed account-creation URI through the router, passing the NavController,
        // which may be null.
        navigationRouter.navigateToDeeplink(
            Uri.parse("https://account.health-portal.example/ui/sign-in/create-new-account"), findNavControllerSafely()
        )
    }

    private fun onSignInClick() {
        analytics.trackLoginButtonClicked()
        // Runs in the view scope, so a login still in progress is cancelled if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loginDelegate.login()
        }
    }

    private fun onPrivacyPolicyClick() {
        findNavControllerSafely()?.navigateSafely(
            LoginFragmentDirections.actionToPrivacyPolicyNavGraph(isReadOnly = true)
        )
    }

    private fun onContinueWithNoSignInClick() {
        analytics.trackContinueWithoutLoginButtonClicked()
        findNavControllerSafely()?.navigateSafely(
            LoginFragmentDirections.actionToCareServicesFragment()
        )
    }

    private fun onErrorScreenRetryClick() {
        // The view model hears of the retry before sign-in restarts; the login-click analytics
        // event is then tracked again.
        loginViewModel.onUiAction(OnLoginUiAction.Action.OnErrorRetryClick)
        onSignInClick()
    }

    private fun onErrorScreenCloseClick() {
        loginViewModel.onUiAction(OnLoginUiAction.Action.OnErrorCloseClick)
    }
}
