/*
 * Onboarding router view model contract: actions enter through onUIAction and events leave through
 * uiEvents.
 */
package life.league.albertahealth.features.onboarding

import kotlinx.coroutines.flow.Flow

interface IOnboardingRouterViewModel {
    val uiEvents: Flow<OnboardingRouterViewModel.UIEvent>

    fun onUIAction(uiAction: OnboardingRouterViewModel.UIAction)
}
