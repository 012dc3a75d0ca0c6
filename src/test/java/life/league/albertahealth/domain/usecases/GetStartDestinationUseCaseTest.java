package life.league.albertahealth.domain.usecases;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import life.league.albertahealth.R;
import life.league.albertahealth.features.onboarding.OnboardingRepositoryImpl;
import life.league.albertahealth.injection.ApplicationModule;
import life.league.core.standalonesdk.LocalCommonServices;
import life.league.featurehighlights.FeatureHighlightServices;
import life.league.featurehighlights.data.FeatureHighlightStatusRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 1, launch: the start destination that the launcher activity shows, by the user's state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetStartDestinationUseCaseTest {

    private LocalCommonServices services;
    private FeatureHighlightStatusRepository highlights;
    private GetStartDestinationUseCase useCase;

    /** The use case as the application component builds it. */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        services = new LocalCommonServices(context);
        highlights = new FeatureHighlightStatusRepository(context);
        OnboardingRepositoryImpl onboarding = new OnboardingRepositoryImpl(new FeatureHighlightServices(highlights),
                ApplicationModule.Companion.provideSharedPreferences(context));
        useCase = new GetStartDestinationUseCase(services.api, services.authenticator, onboarding);
    }

    private StartDestination startDestination() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> useCase.invoke(continuation));
    }

    @Test
    public void aNewUserSeesTheFeatureHighlightsAndThenLogin() throws Exception {
        StartDestination start = startDestination();

        assertEquals(R.id.featureHighlightsFragment, start.getDestinationId());
        assertEquals(R.id.loginFragment, start.toBundle().getInt("nextScreenId"));
    }

    @Test
    public void aSignedOutUserWhoSawTheHighlightsStartsAtLogin() throws Exception {
        highlights.setHighlightsShown$myhealthrecords(true);

        assertEquals(R.id.loginFragment, startDestination().getDestinationId());
    }

    @Test
    public void aSignedInUserWhoseSessionCannotBeRefreshedStartsAtLogin() throws Exception {
        highlights.setHighlightsShown$myhealthrecords(true);
        services.authenticator.setUserId("user-1");
        services.authenticator.setJwt$myhealthrecords("stale-token");

        assertEquals(R.id.loginFragment, startDestination().getDestinationId());
    }
}
