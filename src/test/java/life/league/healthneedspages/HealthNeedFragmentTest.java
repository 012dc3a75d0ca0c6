package life.league.healthneedspages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Health needs pages: a health-need link, through the app's navigation router, opens the health need page
 * of the category and need that the link names.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthNeedFragmentTest {

    @Before
    public void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void aHealthNeedLinkOpensThePageOfItsCategoryAndNeed() throws Exception {
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);

        // navigateToDeeplink returns whether the router handled the link; the path's last two
        // segments, "heart" and "blood-pressure", are expected to become the category and need
        // slugs.
        assertTrue(RunningApp.component().navigationRouter()
                .navigateToDeeplink(Uri.parse("/app/member/health-need/heart/blood-pressure"), main, null));

        assertEquals(R.id.healthNeedFragment, main.getCurrentDestination().getId());
        HealthNeedFragmentArgs args = HealthNeedFragmentArgs.fromBundle(main.getCurrentBackStackEntry().getArguments());
        assertEquals("heart", args.getHealthCategoryUrlSlug());
        assertEquals("blood-pressure", args.getHealthNeedUrlSlug());
    }

    @Test
    public void aNeedThatFailsToLoadShowsTheErrorScreenWhoseRetryLoadsItAgain() throws Exception {
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "needs@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        RunningApp.component().navigationRouter().navigateToDeeplink(
                Uri.parse("/app/member/health-need/heart/no-such-need"), RunningApp.mainNavHost(activity).getNavController(), null);

        String error = activity.getString(life.league.health_needs_pages.R.string.health_needs_pages_loading_error);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains(error));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains(error));

        // The log is counted by requests, which finds one answer after the first load, so the
        // retry must raise the count to exactly 2.
        Path log = StandIns.leagueLog();
        RunningApp.tap(activity.getString(life.league.health_needs_pages.R.string.genesis_try_again));
        // A third request before the assertion would make the count 3, so the check also fails if
        // the retry triggers more than one load.
        RunningApp.runUntil(() -> requests(log) == 2);
        assertEquals(2, requests(log));
    }

    /** The League stand-in's answers to the unknown need's requests so far. */
    private static long requests(Path log) {
        try {
            return Files.readAllLines(log).stream().filter(line -> line.contains("no health need 'no-such-need'")).count();
        } catch (IOException e) {
            // Rethrows the read failure as an unchecked AssertionError, so callers need not
            // declare IOException and an unreadable log fails the test.
            throw new AssertionError(e);
        }
    }
}
