/*
 * Gives screens one method per onboarding analytics moment. Each method builds the matching event
 * from OnboardingAnalyticsEvents and hands it to the injected AnalyticsTracker through the
 * trackAnalyticsEvent extension. The class holds no state beyond that tracker, so methods can be
 * called in any order and any number of times, each call tracking exactly one event. Only the
 * privacy notice load takes arguments: it uses the fragment args and the previous navigation
 * destination to choose among three product areas.
 */
package life.league.albertahealth.core.analytics.onboarding

import life.league.albertahealth.R
import life.league.albertahealth.core.analytics.trackAnalyticsEvent
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyFragmentArgs
import life.league.core.analytics.AnalyticsTracker

/**
 * Nothing here buffers or deduplicates, so a screen that reports its load twice records two
 * events.
 */
class OnboardingAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackAllSetNavigateHomeClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.allSetNavigateHomeClickedEvent()
        )
    }

    fun trackAllSetNavigateToServicesClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.allSetNavigateToServicesClickedEvent()
        )
    }

    /**
     * Call when the complete onboarding screen appears. The two navigation clicks are tracked by
     * their own methods.
     */
    fun trackAllSetScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.allSetScreenLoadedEvent()
        )
    }

    fun trackBiometricsScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.biometricsScreenLoadedEvent()
        )
    }

    fun trackChangeAvatarClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.changeAvatarClickedEvent()
        )
    }

    fun trackContinueWithoutLoginButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.continueWithoutLoginButtonClickedEvent()
        )
    }

    fun trackEditPreferredName() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.editPreferredNameEvent()
        )
    }

    fun trackEnableBiometricsButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.enableBiometricsButtonClickedEvent()
        )
    }

    fun trackEnableNotificationsButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.enableNotificationsButtonClickedEvent()
        )
    }

    fun trackLoginButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.loginButtonClickedEvent()
        )
    }

    /**
     * Call when the login error screen is shown, and track its retry button separately.
     */
    fun trackLoginErrorScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.loginErrorScreenLoadedEvent()
        )
    }

    fun trackLoginErrorScreenTryAgainClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.loginErrorScreenTryAgainClickedEvent()
        )
    }

    fun trackLoginScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.loginScreenLoadedEvent()
        )
    }

    /**
     * Choose the not now method that matches the screen. Both send the same detail and are told
     * apart only by screen name and sub area.
     */
    fun trackNotNowBiometricsButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.notNowBiometricsButtonClickedEvent()
        )
    }

    fun trackNotNowNotificationsButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.notNowNotificationsButtonClickedEvent()
        )
    }

    fun trackNotificationsScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.notificationsScreenLoadedEvent()
        )
    }

    fun trackPrivacyPolicyAgreeClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.privacyPolicyAgreeClickedEvent()
        )
    }

    /**
     * Chooses the privacy notice load variant from whether the screen was opened read-only and
     * which destination id it came from. Branches are checked in order. Read-only from
     * loginFragment gives the sign in event, and read-only from settingsFragment gives the
     * settings event. Everything else falls through to account creation, including any opening
     * that is not read-only and any read-only opening from another destination.
     */
    fun trackPrivacyPolicyScreenLoaded(args: PrivacyPolicyFragmentArgs, previousDestination: Int) {
        when {
            args.isReadOnly && previousDestination == R.id.loginFragment -> {
                analyticsTracker.trackAnalyticsEvent(
                    OnboardingAnalyticsEvents.privacyPolicyScreenLoadedFromLoginEvent()
                )
            }
            args.isReadOnly && previousDestination == R.id.settingsFragment -> {
                analyticsTracker.trackAnalyticsEvent(
                    OnboardingAnalyticsEvents.privacyPolicyScreenLoadedFromSettingsEvent()
                )
            }
            else -> {
                // For example, isReadOnly false with previousDestination R.id.loginFragment still
                // lands here, because both earlier branches require isReadOnly.
                analyticsTracker.trackAnalyticsEvent(
                    OnboardingAnalyticsEvents.privacyPolicyScreenLoadedFromAccountCreationEvent()
                )
            }
        }
    }

    /**
     * Call when the profile photo upload error screen is closed. Its load is tracked by the next
     * method.
     */
    fun trackProfileAvatarUpdateErrorScreenDismissed() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.profileAvatarUpdateErrorScreenDismissedEvent()
        )
    }

    fun trackProfileAvatarUpdateErrorScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.profileAvatarUpdateErrorScreenLoadedEvent()
        )
    }

    fun trackProfileContinueButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.profileContinueButtonClickedEvent()
        )
    }

    /**
     * Call when the account set up screen appears. Its continue, name and photo clicks have their
     * own methods.
     */
    fun trackProfileScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.profileScreenLoadedEvent()
        )
    }

    /**
     * Call for the create account click on the sign in screen.
     */
    fun trackRegisterButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            OnboardingAnalyticsEvents.registerButtonClickedEvent()
        )
    }
}
