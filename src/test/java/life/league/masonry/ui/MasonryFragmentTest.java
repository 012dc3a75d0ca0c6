package life.league.masonry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 14, masonry pages: the "health topics" link, through the app's navigation router (its masonry route
 * interceptor, then the masonry graph's link), opens the masonry screen of the healthTopics$root page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MasonryFragmentTest {

    @Test
    public void theHealthTopicsLinkOpensItsMasonryPage() throws Exception {
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);

        assertTrue(RunningApp.component().navigationRouter()
                .navigateToDeeplink(Uri.parse("league://app/care-services/health-topics?from=home"), main, null));

        assertEquals(R.id.masonryFragment, main.getCurrentDestination().getId());
        assertEquals("healthTopics$root",
                MasonryFragmentArgs.fromBundle(main.getCurrentBackStackEntry().getArguments()).getConfigKey());
    }
}
