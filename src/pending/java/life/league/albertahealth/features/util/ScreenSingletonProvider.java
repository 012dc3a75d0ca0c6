/*
 * Turns an int fixed at construction into a zero-argument callback, so one class can serve
 * wherever a no-argument function is expected. Each call to invoke switches on that int and
 * forwards to one helper, returning its result without caching, so repeated calls reach the helper
 * every time. Instances hold no state besides the selector, and no call order is needed: a
 * provider can be invoked any number of times right after it is built.
 */
package life.league.albertahealth.features.util;

import life.league.albertahealth.injection.ApplicationModule;
import life.league.albertahealth.ui.uicomponents.ComposableSingletons$ErrorScreenKt;
import life.league.albertahealth.ui.uicomponents.ErrorBottomSheetKt;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ComposableSingletons$ForceUpdateScreenKt;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.ComposableSingletons$RecommendedUpdateScreenKt;
import life.league.authentication.auth0.biometrics.BiometricCipherProvider;
import life.league.authentication.core.AuthPhoneNumberFragment;
import life.league.authentication.core.LoginVerificationFragment;
import life.league.authentication.privacylock.timeout.PrivacyLockTimeout;
import life.league.carecollections.presentation.detail.CareCollectionFragment;
import life.league.carecollections.presentation.detail.component.ComposableSingletons$CareCollectionScreenKt;
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt;
import life.league.carecore.components.ComposableSingletons$BookingExperienceFeedbackDialogKt;
import life.league.carecore.components.ComposableSingletons$GenericErrorComposableKt;
import life.league.carehome.CareHomePageSettings;
import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.carehome.presentation.chatproviders.ChatProvidersFragment;
import life.league.carehome.presentation.submenu.SubMenuFragment;
import life.league.carehome.presentation.submenu.SubMenuScreenKt;
import life.league.core.commonservices.DefaultErrorContext;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback shared by many screens. The selector picks which fixed value, factory or
 * no-op is returned.
 */
public final class ScreenSingletonProvider implements Function0 {
    /**
     * Final and public, so the branch is fixed for the life of the instance; nothing checks its
     * range, so a value such as 29 or -1 is accepted here and only shows its effect when invoke
     * reaches the default branch.
     */
    public final int selector;

    /**
     * Stores the selector as given; for example, new ScreenSingletonProvider(12) returns the
     * result of AuthPhoneNumberFragment.createViewModelFactory on every invoke.
     */
    public ScreenSingletonProvider(int selector) {
        this.selector = selector;
    }

    /**
     * Every case returns Object. A selector that does not match the caller's expected type only
     * fails when the caller casts the result.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Each selector number is an agreement with whoever constructs this class. Renumbering or
        // reordering cases changes what every existing instance returns.
        switch (this.selector) {
            case 0:
                // Nothing is memoized, so if this helper yields a fresh identifier per call, each
                // invoke of a selector-0 provider sees a different one.
                return PhotoUriHandler.generateUuid();
            case 1:
                // Called through a null companion reference
                return ((ApplicationModule.Companion) null).now();
            case 2:
                // Cases 2 through 5 all route to the same error-screen holder but to different
                // members, so swapping two of these numbers silently swaps the callbacks a screen
                // receives.
                return ComposableSingletons$ErrorScreenKt.noOpDismiss();
            case 3:
                return ComposableSingletons$ErrorScreenKt.noOpAction();
            case 4:
                return ComposableSingletons$ErrorScreenKt.noOpConfirm();
            case 5:
                return ComposableSingletons$ErrorScreenKt.noOpRetryAction();
            case 6:
                return ErrorBottomSheetKt.doNothing();
            case 7:
                return PhotoSourceBottomSheetKt.createEmptyUriState();
            case 8:
                return ComposableSingletons$ForceUpdateScreenKt.createNoOpContent();
            case 9:
                return ComposableSingletons$RecommendedUpdateScreenKt.noOpRecommendedUpdate();
            case 10:
                return ComposableSingletons$RecommendedUpdateScreenKt.noOpRecommendedUpdateAction();
            case 11:
                // Any exception thrown while loading the key store propagates straight out of
                // invoke, since no case here catches anything.
                return BiometricCipherProvider.loadAndroidKeyStore();
            case 12:
                // Cases 12 and 13 differ only in which fragment builds the factory; the caller
                // must pass the number matching its own fragment, because both results come back
                // as plain Object and a mismatch is not caught here.
                return AuthPhoneNumberFragment.createViewModelFactory();
            case 13:
                return LoginVerificationFragment.createViewModelFactory();
            case 14:
                // The time is read when invoke runs, not when this provider is built, so each call
                // can give a different value.
                return PrivacyLockTimeout.getCurrentTimeMillis();
            case 15:
                // Cases 15 and 16 both read from CareCollectionFragment, one for feature flags and
                // one for navigation, and each result is returned as is.
                return CareCollectionFragment.componentFeatureFlagsRepository();
            case 16:
                return CareCollectionFragment.componentNavigationRouter();
            case 17:
                return ComposableSingletons$CareCollectionScreenKt.noOpCallback();
            case 18:
                return CareCollectionLandPageScreenKt.noOpPrimaryAction();
            case 19:
                return CareCollectionLandPageScreenKt.noOpSecondaryAction();
            case 20:
                return ComposableSingletons$BookingExperienceFeedbackDialogKt.runLambda438941108Noop();
            case 21:
                return ComposableSingletons$BookingExperienceFeedbackDialogKt.runLambda484857299Noop();
            case 22:
                return ComposableSingletons$GenericErrorComposableKt.runLambda801419070Noop();
            case 23:
                // Unlike the no-op cases around it, this returns the value from
                // CareHomePageSettings.emptyMap rather than a callback, so the caller's cast
                // decides how the result is used.
                return CareHomePageSettings.emptyMap();
            case 24:
                return CareHomePageFragment.noOpCallback();
            case 25:
                return CareHomePageFragment.provideViewModelFactory();
            case 26:
                return ChatProvidersFragment.provideViewModelFactory();
            case 27:
                return SubMenuFragment.provideViewModelFactory();
            case 28:
                return SubMenuScreenKt.noOpAction();
            // Any selector outside 0 to 28, including negatives, falls through to the default
            // error context handler.
            default:
                return DefaultErrorContext.noOpHandler();
        }
    }
}
