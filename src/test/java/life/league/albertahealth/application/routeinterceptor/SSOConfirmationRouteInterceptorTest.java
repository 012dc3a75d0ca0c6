package life.league.albertahealth.application.routeinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.List;

import life.league.albertahealth.R;
import life.league.albertahealth.domain.models.ReloginAlert;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationDialogArgs;
import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.albertahealth.features.onboarding.OnboardingRepositoryImpl;
import life.league.albertahealth.injection.ApplicationModule;
import life.league.core.navigation.interceptor.NavControllerChain;
import life.league.core.navigation.interceptor.RouteInterceptor;
import life.league.featurehighlights.FeatureHighlightServices;
import life.league.featurehighlights.data.FeatureHighlightStatusRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10, SSO confirmation: a link that asks for a re-login alert opens the confirmation dialog once per alert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSOConfirmationRouteInterceptorTest {

    private static final String ROUTE = "league://app/care-services/mychart?from=home&showReloginAlert=myahs";

    private final List<Uri> proceeded = new ArrayList<>();
    private FragmentActivity activity;
    private NavController mainNav;
    private OnboardingRepository onboarding;

    /**
     * The main nav host's controller on the main nav graph (its fragments are never attached: the looper is not run),
     * and the onboarding repository as the application component builds it.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_nav_host_fragment);
        activity.setContentView(host);
        mainNav = new NavController(activity);
        mainNav.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), host.getId()));
        mainNav.getNavigatorProvider().addNavigator(
                new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = mainNav.getNavInflater().inflate(R.navigation.main_nav_graph);
        // The graph's start, HomeFragment, is not in the build yet: start at the licences instead.
        graph.setStartDestination(R.id.oss_licenses_graph);
        mainNav.setGraph(graph, null);
        Navigation.setViewNavController(host, mainNav);
        onboarding = new OnboardingRepositoryImpl(new FeatureHighlightServices(new FeatureHighlightStatusRepository(activity)),
                ApplicationModule.Companion.provideSharedPreferences(activity));
    }

    private boolean route(String uri) {
        List<RouteInterceptor> interceptors = List.of(
                new SSOConfirmationRouteInterceptor(DoubleCheck.lazy(() -> onboarding)),
                chain -> proceeded.add(chain.route()));
        return new NavControllerChain(Uri.parse(uri), activity, mainNav, 0, interceptors).proceed(Uri.parse(uri));
    }

    @Test
    public void theFirstReloginLinkOpensTheDialogWithTheCleanedLink() {
        assertTrue(route(ROUTE));

        assertEquals(R.id.ssoConfirmationFragment, mainNav.getCurrentDestination().getId());
        SSOConfirmationDialogArgs args = SSOConfirmationDialogArgs.fromBundle(mainNav.getCurrentBackStackEntry().getArguments());
        assertEquals("league://app/care-services/mychart?from=home", args.getNextUrl());
        assertEquals(ReloginAlert.MyAHSConnect, args.getReloginAlert());
        assertEquals(List.of(), proceeded);
    }

    @Test
    public void onceConfirmedTheLinkGoesStraightThrough() {
        onboarding.setSsoConfirmationModalShown(ReloginAlert.MyAHSConnect);

        assertTrue(route(ROUTE));

        assertEquals(R.id.licensesFragment, mainNav.getCurrentDestination().getId());
        assertEquals(Uri.parse(ROUTE), proceeded.get(0));
    }
}
