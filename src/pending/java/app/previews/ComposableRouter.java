/*
 * Dispatches a two-argument call to one of many fixed targets, chosen by an integer set when the
 * router is built. Most kinds treat the arguments as a Compose Composer and an Integer of changed
 * flags, hand them to a preview or screen content lambda, and return its result. A few kinds give
 * the arguments other roles, including one that runs the About Me home reducer on a state and an
 * action. The only state is the kind field, so one instance goes to the same target on every call.
 * Callers must pass arguments of the types that target casts to.
 */
package app.previews;

import app.ui.lazy.c_2;
import app.ui.lazy.y_2;

import life.league.aboutme.presentation.home.AboutMeHomeActions;
import life.league.aboutme.presentation.home.AboutMeHomeReducer;
import life.league.aboutme.presentation.home.AboutMeHomeState;
import life.league.aboutme.presentation.home.compose.ComposableSingletons$AboutMeHomeScreenHeaderKt;
import life.league.aboutme.presentation.home.compose.ComposableSingletons$AboutMeHomeScreenKt;
import life.league.aboutme.presentation.home.compose.ComposableSingletons$Masonry2AboutMeMetricsScreenKt;
import life.league.albertahealth.application.ComposableSingletons$AlbertaErrorScreenKt;
import life.league.albertahealth.features.about.ComposableSingletons$AboutScreenKt;
import life.league.albertahealth.features.accountdeletion.ComposableSingletons$AccountDeletionScreenKt;
import life.league.albertahealth.features.foundation.account.ComposableSingletons$AccountSetupScreenKt;
import life.league.albertahealth.features.foundation.allset.ComposableSingletons$AllSetScreenKt;
import life.league.albertahealth.features.foundation.login.ComposableSingletons$LoginScreenKt;
import life.league.albertahealth.features.foundation.permissions.biometrics.ComposableSingletons$BiometricPromptScreenKt;
import life.league.albertahealth.features.foundation.permissions.notification.ComposableSingletons$PermissionNotificationScreenKt;
import life.league.albertahealth.features.menuitems.home.home.ComposableSingletons$HomeScreenKt;
import life.league.albertahealth.features.modals.mychart.ComposableSingletons$SSOConfirmationScreenKt;
import life.league.albertahealth.features.notifications.ComposableSingletons$NotificationsScreenKt;
import life.league.albertahealth.features.onboarding.ComposableSingletons$OnboardingRouterFragmentKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;

import kotlin.jvm.functions.Function2;

/**
 * One n_2 that routes by kind to preview lambdas and to a reducer. kind is fixed at construction
 * and is never checked against a range.
 */
public final class ComposableRouter implements Function2 {
    /**
     * Final, so each instance is bound to one branch for its whole life. For example, kind 6 makes
     * every call a reducer step, while kind 29 or -1 lands on the onboarding content.
     */
    public final int kind;

    /**
     * Any int is accepted here. A value with no matching case shows up only when invoke takes its
     * default branch.
     */
    public ComposableRouter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever the selected target returns, typed as Object because Function2 is used raw.
     * Only kind picks the branch, so the values of p1 and p2 never change which target runs, only
     * whether the casts succeed.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Most cases forward (p1, p2) as composer and changed flags. Cases 4, 5 and 6 give the two
        // arguments other meanings.
        switch (kind) {
            // Kinds 0 to 3 map in order to the four tab row previews. A p1 that is not a Composer,
            // or a p2 that is not an Integer, throws ClassCastException before the preview runs.
            case 0:  return ComposableSingletons$PreviewGenesisTabRowKt.firstTabRowPreview((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 1:  return ComposableSingletons$PreviewGenesisTabRowKt.secondTabRowPreview((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 2:  return ComposableSingletons$PreviewGenesisTabRowKt.thirdTabRowPreview((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 3:  return ComposableSingletons$PreviewGenesisTabRowKt.fourthTabRowPreview((androidx.compose.runtime.Composer) p1, (Integer) p2);
            // The cast and the getClass call require p2 to be a non-null Integer, throwing
            // ClassCastException or NullPointerException otherwise. p1 is ignored, and the result
            // is always a new c_2(1).
            case 4:  ((Integer) p2).getClass();
                     // The value of p2 plays no part in the result. Kind 4 with p2 of 0 or of 99
                     // gives the same outcome: a new c_2 built with 1, created fresh on every
                     // call.
                     return new c_2(1);
            // p2 must be a y_2, and p1 is ignored. The two values go into the array in this order,
            // b_3 first and then c.
            case 5:  y_2 state = (y_2) p2;
                     // A null p2 passes the cast but throws NullPointerException when its d field
                     // is read. The array always has exactly two entries, and its order follows
                     // the field order b_3 then c.
                     return ff.c_2.B0(new Integer[]{
                             state.d.b_3.g(),
                             state.d.c.g() });
            // This case is not a composable. p1 is the current state, p2 the action, and the
            // result is whatever the reducer returns.
            case 6:  return AboutMeHomeReducer.reduce((AboutMeHomeState) p1, (AboutMeHomeActions) p2);
            // Kinds 7 to 12 forward to the About Me home, header and metrics content lambdas,
            // passing p1 and p2 through unchanged.
            case 7:  return ComposableSingletons$AboutMeHomeScreenHeaderKt.headerContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 8:  return ComposableSingletons$AboutMeHomeScreenKt.titleContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 9:  return ComposableSingletons$AboutMeHomeScreenKt.deeplinkScreenContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 10: return ComposableSingletons$AboutMeHomeScreenKt.plainScreenContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 11: return ComposableSingletons$AboutMeHomeScreenKt.screenContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 12: return ComposableSingletons$Masonry2AboutMeMetricsScreenKt.bottomSheetContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            // From kind 13 through 28, each case forwards the composer and flags unchanged to one
            // screen content lambda, one kind per lambda.
            case 13: return ComposableSingletons$AlbertaErrorScreenKt.renderErrorScreen((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 14: return ComposableSingletons$AboutScreenKt.aboutTextContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 15: return ComposableSingletons$AboutScreenKt.logoHeaderContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 16: return ComposableSingletons$AboutScreenKt.aboutScreenWithBackContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 17: return ComposableSingletons$AccountDeletionScreenKt.accountDeletionContentLambda((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 18: return ComposableSingletons$AccountDeletionScreenKt.accountDeletedContentLambda((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 19: return ComposableSingletons$AccountSetupScreenKt.accountSetupContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Kinds 20 and 21 both target the same screen holder and differ only in which of its
            // two lambdas they call.
            case 20: return ComposableSingletons$AllSetScreenKt.twoButtonsPreviewContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 21: return ComposableSingletons$AllSetScreenKt.oneButtonPreviewContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 22: return ComposableSingletons$LoginScreenKt.loadedLoginContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 23: return ComposableSingletons$LoginScreenKt.errorLoginContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 24: return ComposableSingletons$BiometricPromptScreenKt.screenContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 25: return ComposableSingletons$PermissionNotificationScreenKt.lambdaContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            // The lambda is called by its name exactly as given, with the same composer and flags
            // as its neighbours.
            case 26: return ComposableSingletons$HomeScreenKt.welneRiaContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 27: return ComposableSingletons$SSOConfirmationScreenKt.ssoScreenContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Kind 28 is the highest listed case, so kind 29 and above go to the default branch.
            case 28: return ComposableSingletons$NotificationsScreenKt.NotificationsScreenContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Every kind not listed above, including negative ones, ends up in the onboarding
            // content.
            default: return ComposableSingletons$OnboardingRouterFragmentKt.invokeOnboardingRouterContent((androidx.compose.runtime.Composer) p1, (Integer) p2);
        }
    }
}
