package life.league.dashboard;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import java.time.Duration;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Dashboard: a value reported on a metric's form reaches the stand-in (the request's body converter) and the
 * dashboard then shows it as the latest reading; typed with a stray character, the value reported is the one the field
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReportMetricTest {

    @Test
    public void aReportedValueIsTheLatestReading() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "reportmetric@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        main.navigate(Uri.parse("https://localhost/member/health-profile/insights"));
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("72.4"));
        reportWeight(main, "90", "90.0");
        // typed with a stray letter, the field shows 85.5: the value reported is that one, not 85 (before the letter);
        // in this test, as a JVM signs a user in only once
        reportWeight(main, "85a.5", "85.5");
    }

    /** Types this weight on the metric's form and confirms it; the dashboard then shows it as the latest reading. */
    private static void reportWeight(NavController main, String typed, String latest) throws InterruptedException {
        main.navigate(Uri.parse("https://localhost/member/health-profile/insights/body_weight/report-metric"));
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Add weight"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Add weight"));
        RunningApp.type(typed);
        // the confirm button is icon-only: it is found by its test tag
        RunningApp.runUntil(() -> tagged("REPORT_METRIC_CONFIRM_BUTTON") != null);
        tagged("REPORT_METRIC_CONFIRM_BUTTON").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        RunningApp.runFor(Duration.ofSeconds(3));

        main.navigate(Uri.parse("https://localhost/member/health-profile/insights"));
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains(latest));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains(latest));
    }

    /** The Compose node with this test tag in the shown windows. */
    private static SemanticsNode tagged(String tag) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode node = tagged(root, tag);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    private static SemanticsNode tagged(View view, String tag) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = tagged(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = tagged(((ViewGroup) view).getChildAt(i), tag);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode tagged(SemanticsNode node, String tag) {
        if (tag.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tagged(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
