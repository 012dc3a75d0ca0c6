/*
 * Drives the onboarding flow as a lifecycle observer. Once the owner is created, it collects
 * events from the view model and turns each one into a navigation action. It also watches the
 * current back-stack entry's saved state for results stored under fixed keys, and passes each
 * result back to the view model as a UI action. The loop runs: the view model emits an event, the
 * controller navigates, a result is written, the controller forwards an action, and the view model
 * emits the next event. Nothing happens until onCreate runs, which also installs a back handler
 * that onDestroy removes.
 */
package life.league.albertahealth.features.onboarding

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import life.league.albertahealth.features.foundation.allset.NavigateTo
import life.league.core.navigation.navigateSafely
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

/**
 * The fragment must be attached when onCreate runs, because requireActivity and
 * requireParentFragment throw otherwise.
 */
class OnboardingRouterFragmentController(
    private val fragment: Fragment,
    private val navController: NavController,
    private val viewModel: IOnboardingRouterViewModel,
) : DefaultLifecycleObserver {

    /**
     * The callback is enabled from construction, so while registered it consumes every back press
     * and sends the whole task to the background instead of popping the router off the stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragment.requireActivity().moveTaskToBack(true)
        }
    }

    // Forwards results posted by the onboarding destinations to the view model.
    private fun observeNavDestinationResults(lifecycleOwner: LifecycleOwner) {
        // Each block reads currentBackStackEntry when it is called, so only the entry that is
        // current during onCreate is observed. If there is no current entry, that key is not
        // observed at all.
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("key_result_account_setup_fragment")
                .observe(lifecycleOwner) {
                    // A stored null is ignored. The key is reset to null once handled, so a fresh
                    // observer does not repeat the action.
                    if (savedStateHandle.get<Any?>("key_result_account_setup_fragment") != null) {
                        viewModel.onUIAction(OnboardingRouterViewModel.UIAction.OnAccountSetupSubmitted)
                        savedStateHandle["key_result_account_setup_fragment"] = null
                    }
                }
        }
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("key_result_biometrics_prompt")
                .observe(lifecycleOwner) {
                    if (savedStateHandle.get<Any?>("key_result_biometrics_prompt") != null) {
                        viewModel.onUIAction(OnboardingRouterViewModel.UIAction.OnBiometricsSubmitted)
                        savedStateHandle["key_result_biometrics_prompt"] = null
                    }
                }
        }
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("on_notification_enabled")
                .observe(lifecycleOwner) {
                    if (savedStateHandle.get<Any?>("on_notification_enabled") != null) {
                        viewModel.onUIAction(OnboardingRouterViewModel.UIAction.OnPermissionNotificationSubmitted)
                        savedStateHandle["on_notification_enabled"] = null
                    }
                }
        }
        // The enabled and disabled notification results send the same action, so the view model
        // moves on the same way whichever choice was made.
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("on_notification_disabled")
                .observe(lifecycleOwner) {
                    if (savedStateHandle.get<Any?>("on_notification_disabled") != null) {
                        viewModel.onUIAction(OnboardingRouterViewModel.UIAction.OnPermissionNotificationSubmitted)
                        savedStateHandle["on_notification_disabled"] = null
                    }
                }
        }
        // The two all-set keys differ only in the route they pass: this key passes
        // NavigateTo.Services and the next one passes NavigateTo.Home.
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("key_result_all_set_goto_services")
                .observe(lifecycleOwner) {
                    if (savedStateHandle.get<Any?>("key_result_all_set_goto_services") != null) {
                        viewModel.onUIAction(
                            OnboardingRouterViewModel.UIAction.OnAllSetSubmitted(
                                route = NavigateTo.Services
                            )
                        )
                        savedStateHandle["key_result_all_set_goto_services"] = null
                    }
                }
        }
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("key_result_all_set_goto_home")
                .observe(lifecycleOwner) {
                    if (savedStateHandle.get<Any?>("key_result_all_set_goto_home") != null) {
                        viewModel.onUIAction(
                            OnboardingRouterViewModel.UIAction.OnAllSetSubmitted(
                                route = NavigateTo.Home
                            )
                        )
                        savedStateHandle["key_result_all_set_goto_home"] = null
                    }
                }
        }
        // Like the other keys, this result is acted on only when non-null, and it is then cleared,
        // so each posted result produces exactly one action.
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any?>("privacy_policy_result")
                .observe(lifecycleOwner) {
                    if (savedStateHandle.get<Any?>("privacy_policy_result") != null) {
                        viewModel.onUIAction(OnboardingRouterViewModel.UIAction.OnPrivacyPolicyAccepted)
                        savedStateHandle["privacy_policy_result"] = null
                    }
                }
        }
    }

    /**
     * Logs every event as a breadcrumb, then maps it to one generated navigation action, always
     * through navigateSafely.
     */
    private fun onUiEvent(uIEvent: OnboardingRouterViewModel.UIEvent) {
        Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, "onUiEvent: $uIEvent")
        when (uIEvent) {
            OnboardingRouterViewModel.UIEvent.NavigateToAccountSetup -> {
                navController.navigateSafely(OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToAccountSetupFragment())
            }
            OnboardingRouterViewModel.UIEvent.NavigateToBiometricsPermission -> {
                navController.navigateSafely(OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToBiometricsPromptFragment())
            }
            OnboardingRouterViewModel.UIEvent.NavigateToHome -> {
                navController.navigateSafely(OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToHome())
            }
            OnboardingRouterViewModel.UIEvent.NavigateToNotificationsPermission -> {
                navController.navigateSafely(OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToPermissionNotificationFragment())
            }
            OnboardingRouterViewModel.UIEvent.NavigateToAllSet -> {
                navController.navigateSafely(OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToAllSetFragment())
            }
            OnboardingRouterViewModel.UIEvent.NavigateToPrivacyPolicy -> {
                // The false argument is fixed here; NavigateToPrivacyPolicy carries no data that
                // could set it.
                navController.navigateSafely(
                    OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToPrivacyPolicyNavGraph(
                        false,
                    )
                )
            }
            is OnboardingRouterViewModel.UIEvent.NavigateToServices -> {
                // NavigateToServices is the only event that carries data. Its route becomes the
                // deeplink argument of the same home action that NavigateToHome uses without one.
                navController.navigateSafely(
                    OnboardingRouterFragmentDirections.actionOnboardingRouterFragmentToHome(deeplink = uIEvent.route)
                )
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // repeatOnLifecycle starts collecting each time the owner reaches STARTED and cancels
        // below it, so events are navigated only while the owner is started. Launching from
        // onCreate sets up this loop once per owner.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect { onUiEvent(it) }
            }
        }
        // The observers are bound to owner, so LiveData delivers only while it is at least started
        // and removes them when it is destroyed.
        observeNavDestinationResults(lifecycleOwner = owner)
        // The parent fragment is the callback's lifecycle owner, so the callback is active only
        // while the parent is at least started.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.requireParentFragment(),
            onBackPressedCallback,
        )
    }

    /**
     * This override and the next three only call super and add no behaviour.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Explicit removal detaches the callback from the dispatcher when this owner is destroyed,
        // even if the parent fragment lives on.
        onBackPressedCallback.remove()
    }

    private companion object {
        private const val TAG = "OnboardingRouterController"
    }
}
