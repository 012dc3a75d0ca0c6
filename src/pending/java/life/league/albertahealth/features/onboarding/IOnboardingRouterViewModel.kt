package life.league.albertahealth.features.onboarding

import kotlinx.coroutines.flow.Flow

interface IOnboardingRouterViewModel {
    /**
     * Events are typed Any, so collectors must check each event's type themselves.
     */
    val uiEvents: Flow<Any>

    fun onUIAction(uiAction: OnboardingRouterViewModel.UIAction)
}
