package life.league.healthneedspages;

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
 * Job 26, health needs pages: a health-need link, through the app's navigation router, opens the health need page
 * of the category and need that the link names.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthNeedFragmentTest {

    @Test
    public void aHealthNeedLinkOpensThePageOfItsCategoryAndNeed() throws Exception {
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);

        assertTrue(RunningApp.component().navigationRouter()
                .navigateToDeeplink(Uri.parse("/app/member/health-need/heart/blood-pressure"), main, null));

        assertEquals(R.id.healthNeedFragment, main.getCurrentDestination().getId());
        HealthNeedFragmentArgs args = HealthNeedFragmentArgs.fromBundle(main.getCurrentBackStackEntry().getArguments());
        assertEquals("heart", args.getHealthCategoryUrlSlug());
        assertEquals("blood-pressure", args.getHealthNeedUrlSlug());
    }
}
