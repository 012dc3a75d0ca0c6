package life.league.albertahealth.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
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
 * The launch: the manifest's application starts every feature module, and the launcher activity shows the
 * start destination that GetStartDestinationUseCase picks; a new user first sees the feature highlights.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbertaHealthActivityTest {

    @Test
    public void aNewUserSeesTheFeatureHighlightsFirst() throws Exception {
        // a JVM has no Android Keystore: the app's encrypted settings need one before the application starts
        standin.keystore.AndroidKeyStoreStandin.install();
        life.league.albertahealth.application.StandIns.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlbertaHealthApplication);

        ActivityController<AlbertaHealthActivity> controller = Robolectric.buildActivity(AlbertaHealthActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.app_nav_host_fragment);
        NavController nav = host.getNavController();
        List<Integer> shown = new ArrayList<>();
        List<Bundle> arguments = new ArrayList<>();
        nav.addOnDestinationChangedListener((navController, destination, args) -> {
            shown.add(destination.getId());
            arguments.add(args);
        });
        // the start destination is worked out after the launch preparation (at least half a second)
        for (int i = 0; i < 300 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertFalse(shown.isEmpty());
        assertEquals(R.id.featureHighlightsFragment, (int) shown.get(0));
        assertEquals(FeatureHighlightFragment.class.getName(),
                ((FragmentNavigator.Destination) nav.getGraph().findNode((int) shown.get(0))).getClassName());
        assertEquals(R.id.loginFragment, arguments.get(0).getInt("nextScreenId"));
    }
}
