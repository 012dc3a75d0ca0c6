package life.league.albertahealth.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import life.league.albertahealth.R;
import life.league.albertahealth.application.AlbertaHealthApplication;
import life.league.featurehighlights.ui.FeatureHighlightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 1, the launch: the manifest's application starts every feature module, and the launcher activity shows the
 * start destination that GetStartDestinationUseCase picks; a new user first sees the feature highlights.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbertaHealthActivityTest {

    @Test
    public void aNewUserSeesTheFeatureHighlightsFirst() throws Exception {
        // a JVM has no Android Keystore: the app's encrypted settings need one before the application starts
        standin.keystore.AndroidKeyStoreStandin.install();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlbertaHealthApplication);

        ActivityController<AlbertaHealthActivity> controller = Robolectric.buildActivity(AlbertaHealthActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.app_nav_host_fragment);
        NavController nav = host.getNavController();
        // the start destination is worked out off the main thread
        for (int i = 0; i < 500 && currentOf(nav) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(currentOf(nav));
        assertEquals(R.id.featureHighlightsFragment, currentOf(nav).getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof FeatureHighlightFragment);
        assertEquals(R.id.loginFragment, shown.requireArguments().getInt("nextScreenId"));
    }

    private static NavDestination currentOf(NavController nav) {
        try {
            return nav.getCurrentDestination();
        } catch (IllegalStateException noGraphYet) {
            return null;
        }
    }
}
