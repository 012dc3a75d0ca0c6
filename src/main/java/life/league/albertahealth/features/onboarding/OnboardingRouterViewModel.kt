/*
 * Decides the order of the post-login onboarding screens and sends one-shot navigation events for
 * the UI to collect. On creation it enables the newsletter, then walks the chain privacy policy,
 * account setup, notification permission, biometrics, all set and home, skipping any step whose
 * use case reports it is not needed. Each screen's result comes back through onUIAction and
 * resumes the chain at the step after it. Reaching home or services marks post-login onboarding
 * completed in the repository before the event is sent.
 */
package life.league.albertahealth.features.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.albertahealth.features.foundation.allset.NavigateTo
import life.league.albertahealth.features.onboarding.usecase.EnableNewsletterUseCase
import life.league.albertahealth.features.onboarding.usecase.ShouldPromptForBiometricsUseCase
import life.league.albertahealth.features.onboarding.usecase.ShouldShowFtuxUseCase
import life.league.albertahealth.features.onboarding.usecase.ShouldShowNotificationPermissionsUseCase
import life.league.albertahealth.features.onboarding.usecase.ShouldShowPrivacyPolicyUseCase
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel.DEBUG

class OnboardingRouterViewModel(
    private val shouldShowFTUXUseCase: ShouldShowFtuxUseCase,
    private val shouldShowPrivacyPolicy: ShouldShowPrivacyPolicyUseCase,
    private val shouldPromptForBiometricsUseCase: ShouldPromptForBiometricsUseCase,
    private val shouldShowNotificationPermissionsUseCase: ShouldShowNotificationPermissionsUseCase,
    private val enableNewsletterUseCase: EnableNewsletterUseCase,
    private val onboardingRepository: OnboardingRepository,
) : ViewModel(), IOnboardingRouterViewModel {

    sealed interface UIEvent {
        data object NavigateToPrivacyPolicy : UIEvent
        data object NavigateToAccountSetup : UIEvent
        data object NavigateToAllSet : UIEvent
        data object NavigateToHome : UIEvent
        data object NavigateToNotificationsPermission : UIEvent
        data class NavigateToServices(val route: String) : UIEvent

        data object NavigateToBiometricsPermission : UIEvent
    }

    sealed interface UIAction {
        data object OnAccountSetupSubmitted : UIAction
        data object OnPrivacyPolicyAccepted : UIAction
        data object OnBiometricsSubmitted : UIAction
        data object OnPermissionNotificationSubmitted : UIAction
        data class OnAllSetSubmitted(val route: NavigateTo) : UIAction
    }

    /**
     * With unlimited capacity, trySend does not fail for lack of space, so events sent before the
     * UI starts collecting are buffered instead of dropped.
     */
    private val uiEventsChannel = Channel<UIEvent>(capacity = Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to a single collector, and a consumed event is not replayed
     * to later collectors.
     */
    override val uiEvents = uiEventsChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The newsletter result is only logged; a false result does not stop the routing
            // below.
            val didEnableNewsletter = enableNewsletterUseCase()
            Log.breadcrumb(DEBUG, TAG, "EnableNewsletterUseCase: $didEnableNewsletter")

            if (shouldShowPrivacyPolicy.shouldShowPrivacyPolicy()) {
                Log.breadcrumb(DEBUG, TAG, "PrivacyPolicy required. NavigateToPrivacyPolicy triggered.")
                uiEventsChannel.trySend(UIEvent.NavigateToPrivacyPolicy)
            } else {
                Log.breadcrumb(DEBUG, TAG, "PrivacyPolicy not required, proceeding.")
                // Called directly inside this coroutine, so the rest of the chain runs without
                // launching another coroutine.
                onPrivacyPolicyAccepted()
            }
        }
    }


    /**
     * Runs in its own coroutine so the non-suspending callers can reach it; the AllSet or Home
     * event is therefore sent after the caller has returned.
     */
    private fun navigateToAllSet() {
        viewModelScope.launch {
            if (shouldShowFTUXUseCase()) {
                Log.breadcrumb(DEBUG, TAG, "NavigateToAllSet")
                uiEventsChannel.trySend(UIEvent.NavigateToAllSet)
            } else {
                Log.breadcrumb(DEBUG, TAG, "Skip AllSet - NavigateToHome")
                navigateToHome()
            }
        }
    }

    /**
     * Reached both when the notification step is skipped and after the notification screen is
     * submitted, so biometrics always comes after notifications.
     */
    private fun navigateToBiometricsOrAllSet() {
        if (shouldPromptForBiometricsUseCase.execute()) {
            Log.breadcrumb(DEBUG, TAG, "NavigateToBiometricsPermission")
            uiEventsChannel.trySend(UIEvent.NavigateToBiometricsPermission)
        } else {
            Log.breadcrumb(DEBUG, TAG, "Skip Biometrics - NavigateToAllSet")
            navigateToAllSet()
        }
    }

    /**
     * The flag is written before the event is sent, so it already reads true when the UI handles
     * NavigateToHome.
     */
    private fun navigateToHome() {
        onboardingRepository.postLoginOnboardingCompleted = true
        Log.breadcrumb(DEBUG, TAG, "postLoginOnboardingCompleted: true - NavigateToHome")
        uiEventsChannel.trySend(UIEvent.NavigateToHome)
    }

    private fun navigateToServices() {
        onboardingRepository.postLoginOnboardingCompleted = true
        Log.breadcrumb(DEBUG, TAG, "postLoginOnboardingCompleted: true - NavigateToServices")
        uiEventsChannel.trySend(UIEvent.NavigateToServices("/care-services"))
    }

    /**
     * Also used as the skip target of the privacy step, so it runs both after a real account-setup
     * submission and when account setup is never shown.
     */
    private fun onAccountSubmitted() {
        if (shouldShowNotificationPermissionsUseCase.shouldShow()) {
            Log.breadcrumb(DEBUG, TAG, "NavigateToNotificationsPermission")
            uiEventsChannel.trySend(UIEvent.NavigateToNotificationsPermission)
        } else {
            Log.breadcrumb(DEBUG, TAG, "Skip AccountSetup, proceed to AllSet/Biometrics flow")
            navigateToBiometricsOrAllSet()
        }
    }

    /**
     * The same FTUX check gates the all-set screen too. For example, if FTUX, notifications and
     * biometrics all report false, this goes to onAccountSubmitted, then
     * navigateToBiometricsOrAllSet, then navigateToAllSet and ends with NavigateToHome, marking
     * onboarding completed.
     */
    private suspend fun onPrivacyPolicyAccepted() {
        if (shouldShowFTUXUseCase()) {
            Log.breadcrumb(DEBUG, TAG, "NavigateToAccountSetup")
            uiEventsChannel.trySend(UIEvent.NavigateToAccountSetup)
        } else {
            Log.breadcrumb(DEBUG, TAG, "Skip AccountSetup, proceed to Notification/Biometrics flow")
            onAccountSubmitted()
        }
    }

    override fun onUIAction(
        uiAction: UIAction,
    ) {
        when (uiAction) {
            is UIAction.OnAccountSetupSubmitted -> {
                onAccountSubmitted()
            }

            is UIAction.OnBiometricsSubmitted -> {
                navigateToAllSet()
            }

            is UIAction.OnPermissionNotificationSubmitted -> {
                // Recorded before routing on, so the completed flag is set even when the next step
                // goes straight to home.
                onboardingRepository.isNotificationPermissionsSetupCompleted = true
                navigateToBiometricsOrAllSet()
            }

            is UIAction.OnAllSetSubmitted -> {
                when (uiAction.route) {
                    NavigateTo.Home -> navigateToHome()
                    NavigateTo.Services -> navigateToServices()
                }
            }

            is UIAction.OnPrivacyPolicyAccepted -> {
                // onPrivacyPolicyAccepted suspends while onUIAction does not, so it is launched in
                // viewModelScope and is cancelled if the view model is cleared first.
                viewModelScope.launch {
                    onPrivacyPolicyAccepted()
                }
            }
        }
    }

    companion object {
        private const val TAG = "OnboardingRouterViewModel"
    }
}
