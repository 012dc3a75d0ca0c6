/*
 * Opens a link carrying showReloginAlert through the app's main graph and checks that the SSO
 * confirmation dialog shows. The dialog's arguments hold the link without that parameter and the
 * matching ReloginAlert. The test then calls the dialog view model's continue action, returns to
 * home and routes the same link again. It expects that second route not to end on the dialog.
 */
package life.league.albertahealth.application.routeinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.domain.models.ReloginAlert;
import life.league.albertahealth.features.AlbertaHealthActivity;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationDialogArgs;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * SSO confirmation: a link that asks for a re-login alert, opened with the app, shows the confirmation dialog
 * of the main graph with the link cleaned of the alert; once the user continues, the same link goes straight through.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SSOConfirmationRouteInterceptorTest {

    /**
     * The showReloginAlert value myahs maps to ReloginAlert.MyAHSConnect, and from=home must
     * survive into the dialog's next URL.
     */
    private static final String ROUTE = "league://app/care-services/mychart?from=home&showReloginAlert=myahs";

    @Test
    public void theReloginLinkAsksOnceAndThenGoesThrough() throws Exception {
        AlbertaHealthActivity activity = RunningApp.launch(true).get();
        NavController main = RunningApp.openMain(activity, ROUTE);
        // Navigation to the dialog happens asynchronously, so the test waits until it becomes the
        // current destination.
        RunningApp.runUntil(() -> main.getCurrentDestination().getId() == R.id.ssoConfirmationFragment);

        assertEquals(R.id.ssoConfirmationFragment, main.getCurrentDestination().getId());
        // The dialog's arguments are read from its back stack entry, the same bundle the dialog
        // itself receives.
        SSOConfirmationDialogArgs args = SSOConfirmationDialogArgs.fromBundle(main.getCurrentBackStackEntry().getArguments());
        assertEquals("league://app/care-services/mychart?from=home", args.getNextUrl());
        assertEquals(ReloginAlert.MyAHSConnect, args.getReloginAlert());

        // the dialog's continue button
        Fragment dialog = RunningApp.mainNavHost(activity).getChildFragmentManager()
                .findFragmentByTag(main.getCurrentBackStackEntry().getId());
        // The dialog fragment is found by its back stack entry id as tag, so this view model is
        // the dialog's own instance.
        new ViewModelProvider(dialog).get(SSOConfirmationViewModel.class).onContinueClick(main);
        // popBackStack with inclusive false leaves home as the current destination before the link
        // is routed again.
        main.popBackStack(R.id.homeFragment, false);
        RunningApp.component().navigationRouter().navigateToDeeplink(Uri.parse(ROUTE), main, null);
        // There is no destination to wait for here, so the test waits three seconds in which a
        // second dialog would appear.
        RunningApp.runFor(Duration.ofSeconds(3));

        assertNotEquals(R.id.ssoConfirmationFragment, main.getCurrentDestination().getId());
    }
}
