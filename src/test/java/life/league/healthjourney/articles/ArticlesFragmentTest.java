package life.league.healthjourney.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.healthjourney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Articles: the articles link opens the articles page under the app's web endpoint in the screen's web view;
 * when the page fails to load, the screen shows that the content is unavailable.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArticlesFragmentTest {

    /** One test: a second sign-in in the same JVM doesn't reach the home screen. */
    @Test
    public void theArticlesLinkOpensTheArticlesPageAndAFailedLoadShowsContentUnavailable() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "articles@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        RunningApp.mainNavHost(activity).getNavController().navigate(Uri.parse("https://localhost/member/articles"));
        RunningApp.runUntil(() -> webView(activity.getWindow().getDecorView()) != null);

        WebView web = webView(activity.getWindow().getDecorView());
        // the environment's web endpoint is the League stand-in's address, as StandIns gives it to the app
        assertEquals(System.getProperty("albertahealth.dfd") + "/member/articles", shadowOf(web).getLastLoadedUrl());

        // the page fails to load: the web view reports it to the client that the screen set (Robolectric loads none)
        RunningApp.runFor(Duration.ofSeconds(1));
        shadowOf(web).getWebViewClient().onReceivedError(web, null, null);
        RunningApp.runFor(Duration.ofSeconds(1));
        String unavailable = activity.getString(R.string.healthjourney_content_unavailable);
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains(unavailable));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
