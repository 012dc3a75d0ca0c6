package life.league.albertahealth.application.routeinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.albertahealth.features.AlbertaHealthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Links that leave the app: through the app's navigation router, a web address opens in a custom
 * tab (query kept), a phone number in the dialer and an e-mail address in a mail app; with no dialer, a phone number
 * is not followed (and the app goes on).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DefaultRouteInterceptorTest {

    private AlbertaHealthActivity activity;

    /** The environment setting that names the stand-ins, in this test's app data (each test has its own). */
    @Before
    public void standIns() throws Exception {
        StandIns.start();
    }

    private Intent route(String link) {
        NavController nav = RunningApp.appNav(activity);
        assertTrue(RunningApp.component().navigationRouter().navigateToDeeplink(Uri.parse(link), nav, null));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void webPhoneAndMailLinksOpenOutsideTheApp() throws Exception {
        activity = RunningApp.launch(true).get();

        Intent web = route("https://help.example.org/faq?topic=sign-in");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://help.example.org/faq?topic=sign-in"), web.getData());
        assertTrue(web.hasExtra("android.support.customtabs.extra.SESSION"));

        Intent phone = route("tel:811");
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        assertEquals(Uri.parse("tel:811"), phone.getData());

        Intent mail = route("mailto:support@example.org");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@example.org"), mail.getData());
    }

    @Test
    public void aPhoneNumberWithNoDialerIsNotFollowed() throws Exception {
        activity = RunningApp.launch(true).get();
        // a tablet with no dialer: starting an activity that no app takes throws, as on a real device
        shadowOf(activity.getApplication()).checkActivities(true);

        NavController nav = RunningApp.appNav(activity);
        assertFalse(RunningApp.component().navigationRouter().navigateToDeeplink(Uri.parse("tel:811"), nav, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
