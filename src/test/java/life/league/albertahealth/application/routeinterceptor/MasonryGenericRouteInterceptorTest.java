/*
 * Runs a deep link through a NavControllerChain of two interceptors:
 * MasonryGenericRouteInterceptor, then a lambda that records the route it receives. The recorded
 * list shows what the interceptor passes on, and the chain's result is what proceed returns. A
 * third chain has a single interceptor that proceeds again, which walks past the end of the list.
 */
package life.league.albertahealth.application.routeinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.List;

import life.league.core.navigation.interceptor.NavControllerChain;
import life.league.core.navigation.interceptor.RouteInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Deep links: a route runs through the interceptor chain as the navigation router joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasonryGenericRouteInterceptorTest {

    /**
     * Routes that reached the recording interceptor, in the order they arrived; JUnit builds a
     * fresh instance for each test.
     */
    private final List<Uri> navigated = new ArrayList<>();

    private boolean route(String uri) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The recorder returns List.add's result, which is true for an ArrayList, so route returns
        // true when the link reaches it.
        List<RouteInterceptor> interceptors = List.of(
                new MasonryGenericRouteInterceptor(),
                chain -> navigated.add(chain.route()));
        // Index 0 starts at the first interceptor, and the chain's route and the proceeded URI are
        // the same link.
        return new NavControllerChain(Uri.parse(uri), activity, new NavController(activity), 0, interceptors)
                .proceed(Uri.parse(uri));
    }

    @Test
    public void healthTopicsRouteOpensTheMasonryContainerWithItsTitle() {
        // For example, care-services/health-topics?from=home becomes
        // /masonry/2.0/healthTopics$root with a title and no from.
        assertTrue(route("league://app/care-services/health-topics?from=home"));
        Uri uri = navigated.get(0);
        assertEquals("/masonry/2.0/healthTopics$root", uri.getPath());
        assertEquals("Title browse health topics", uri.getQueryParameter("title"));
        assertEquals(null, uri.getQueryParameter("from"));
    }

    @Test
    public void otherRoutesPassUnchanged() {
        // A path the interceptor does not match reaches the recorder as the same URI.
        assertTrue(route("league://app/care-services"));
        assertEquals(Uri.parse("league://app/care-services"), navigated.get(0));
    }

    @Test
    public void proceedingPastTheLastInterceptorFails() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // With one interceptor at index 0, its own proceed call asks for index 1, which the list
        // does not have.
        NavControllerChain chain = new NavControllerChain(Uri.parse("/a"), activity, new NavController(activity), 0,
                List.<RouteInterceptor>of(c -> c.proceed(c.route())));
        assertThrows(IllegalStateException.class, () -> chain.proceed(Uri.parse("/a")));
    }
}
