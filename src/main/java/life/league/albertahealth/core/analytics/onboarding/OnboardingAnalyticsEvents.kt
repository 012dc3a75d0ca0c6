/*
 * Builds each onboarding analytics payload as a new AnalyticsEvent on every call, so no event
 * instance is shared between tracking calls. Each event name is one of two literals, "button
 * clicked" or "screen loaded". Each parameter map is assembled from OnboardingAnalyticsConstants
 * under the keys product_area, sub_product_area, screen_name and detail. Every "button clicked"
 * event carries a detail naming the control, and no "screen loaded" event does. The notifications,
 * profile photo error and privacy notice events have no sub_product_area key at all.
 */
package life.league.albertahealth.core.analytics.onboarding

import analytics.AnalyticsEvent

object OnboardingAnalyticsEvents {

    /**
     * Click on the complete onboarding screen that leads to the home page. It uses product area
     * foundation and sub area onboarding.
     */
    fun allSetNavigateHomeClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.FOUNDATION,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.COMPLETE_ONBOARDING,
            "detail" to OnboardingAnalyticsConstants.Details.NAVIGATE_TO_HOME,
        )
    )

    /**
     * Same parameters as the home click, except that detail names the services page.
     */
    fun allSetNavigateToServicesClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.FOUNDATION,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.COMPLETE_ONBOARDING,
            "detail" to OnboardingAnalyticsConstants.Details.NAVIGATE_TO_SERVICES,
        )
    )

    /**
     * Load of the complete onboarding screen. It is the only "screen loaded" event filed under the
     * foundation product area.
     */
    fun allSetScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.FOUNDATION,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.COMPLETE_ONBOARDING
        )
    )

    /**
     * Load of the biometrics opt-in screen. The two clicks on this screen reuse these three keys
     * and add a detail.
     */
    fun biometricsScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.BIOMETRICS,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.BIOMETRICS
        )
    )

    /**
     * Add profile photo click on the account set up screen. The product area is onboarding, while
     * sub area and screen name both read "account set up".
     */
    fun changeAvatarClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ACCOUNT_SETUP,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.ACCOUNT_SETUP,
            "detail" to OnboardingAnalyticsConstants.Details.ADD_PROFILE_PHOTO,
        )
    )

    /**
     * Click that skips sign in. All three location keys resolve to the text "sign in", taken from
     * three different constant groups.
     */
    fun continueWithoutLoginButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.LOGIN,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.LOGIN,
            "detail" to OnboardingAnalyticsConstants.Details.CONTINUE_WITHOUT_LOGIN,
        )
    )

    /**
     * Preferred name edit. Its name lacks Clicked, but it is still sent as a "button clicked"
     * event with the account set up keys.
     */
    fun editPreferredNameEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ACCOUNT_SETUP,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.ACCOUNT_SETUP,
            "detail" to OnboardingAnalyticsConstants.Details.EDIT_PREFERRED_NAME,
        )
    )

    /**
     * Enable biometrics click. It differs from notNowBiometricsButtonClickedEvent only in detail.
     */
    fun enableBiometricsButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.BIOMETRICS,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.BIOMETRICS,
            "detail" to OnboardingAnalyticsConstants.Details.ENABLE_BIOMETRICS,
        )
    )

    /**
     * Enable push notifications click. The map has no sub_product_area key, and detail holds the
     * same text as the screen name.
     */
    fun enableNotificationsButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.NOTIFICATIONS,
            "detail" to OnboardingAnalyticsConstants.Details.ENABLE_NOTIFICATIONS,
        )
    )

    /**
     * Sign in click. Because detail is Details.LOGIN, every value in this map reads "sign in".
     */
    fun loginButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.LOGIN,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.LOGIN,
            "detail" to OnboardingAnalyticsConstants.Details.LOGIN,
        )
    )

    /**
     * Load of the login error screen. It keeps the sign in product and sub areas but has its own
     * screen name.
     */
    fun loginErrorScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.LOGIN,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.LOGIN_ERROR,
        )
    )

    /**
     * Retry click on the login error screen, sent with detail "please try again".
     */
    fun loginErrorScreenTryAgainClickedEvent(): AnalyticsEvent =
        AnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN,
                "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.LOGIN,
                "screen_name" to OnboardingAnalyticsConstants.ScreenName.LOGIN_ERROR,
                "detail" to OnboardingAnalyticsConstants.Details.TRY_AGAIN,
            )
        )

    /**
     * Load of the sign in screen. Its three clicks (sign in, create account, continue without
     * signing in) share these keys and add a detail.
     */
    fun loginScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.LOGIN,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.LOGIN
        )
    )

    /**
     * Not now on biometrics. It uses the same Details.NOT_NOW value as the notifications not now
     * click, so screen_name and sub_product_area are what tell the two apart.
     */
    fun notNowBiometricsButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.BIOMETRICS,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.BIOMETRICS,
            "detail" to OnboardingAnalyticsConstants.Details.NOT_NOW,
        )
    )

    /**
     * Not now on push notifications. Like every notifications event, it has no sub_product_area
     * key.
     */
    fun notNowNotificationsButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.NOTIFICATIONS,
            "detail" to OnboardingAnalyticsConstants.Details.NOT_NOW,
        )
    )

    /**
     * Load of the notifications screen, carrying only product_area and screen_name.
     */
    fun notificationsScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.NOTIFICATIONS
        )
    )

    /**
     * Agree and continue click on the privacy notice, filed under account creation. The privacy
     * notice events list screen_name first, which changes only the map's iteration order.
     */
    fun privacyPolicyAgreeClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.PRIVACY_POLICY,
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ACCOUNT_CREATION,
            "detail" to OnboardingAnalyticsConstants.Details.AGREE
        )
    )

    /**
     * Privacy notice load that the tracker's fallback branch sends, with product_area set to
     * account creation.
     */
    fun privacyPolicyScreenLoadedFromAccountCreationEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.PRIVACY_POLICY,
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ACCOUNT_CREATION
        )
    )

    /**
     * Privacy notice load whose product_area is sign in. The tracker picks it for a read-only
     * opening from the login destination.
     */
    fun privacyPolicyScreenLoadedFromLoginEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.PRIVACY_POLICY,
            "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN
        )
    )

    /**
     * Settings variant. Its product_area is the literal "settings", the only parameter value in
     * this object not taken from OnboardingAnalyticsConstants.
     */
    fun privacyPolicyScreenLoadedFromSettingsEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.PRIVACY_POLICY,
            "product_area" to "settings"
        )
    )

    /**
     * Close click on the profile photo upload error screen, sent without sub_product_area.
     */
    fun profileAvatarUpdateErrorScreenDismissedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.AVATAR_ERROR,
            "detail" to OnboardingAnalyticsConstants.Details.CLOSE,
        )
    )

    /**
     * Load of the profile photo upload error screen, with the same keys as the close click minus
     * detail.
     */
    fun profileAvatarUpdateErrorScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.AVATAR_ERROR
        )
    )

    /**
     * Continue click on the account set up screen.
     */
    fun profileContinueButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ACCOUNT_SETUP,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.ACCOUNT_SETUP,
            "detail" to OnboardingAnalyticsConstants.Details.CONTINUE,
        )
    )

    /**
     * Load of the account set up screen. Its continue, preferred name and profile photo clicks add
     * a detail to these same three keys.
     */
    fun profileScreenLoadedEvent(): AnalyticsEvent = AnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.ONBOARDING,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.ACCOUNT_SETUP,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.ACCOUNT_SETUP
        )
    )

    /**
     * Create account click on the sign in screen.
     */
    fun registerButtonClickedEvent(): AnalyticsEvent = AnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to OnboardingAnalyticsConstants.ProductArea.LOGIN,
            "sub_product_area" to OnboardingAnalyticsConstants.SubProductArea.LOGIN,
            "screen_name" to OnboardingAnalyticsConstants.ScreenName.LOGIN,
            "detail" to OnboardingAnalyticsConstants.Details.REGISTER,
        )
    )
}
