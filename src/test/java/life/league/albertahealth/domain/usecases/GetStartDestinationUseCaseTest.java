package life.league.albertahealth.domain.usecases;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Launch: the start destination of a signed-in user whose session the server no longer refreshes (the launch
 * test takes a new user's, and every test that signs in a signed-out one's).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GetStartDestinationUseCaseTest {

    /** The app, started with the environment setting that names its servers in this test's app data. */
    @Before
    public void startTheApp() throws Exception {
        StandIns.start();
        app = RunningApp.component();
    }

    private SingletonCImpl app;

    /** The use case as the activity's view model component builds it. */
    private StartDestination startDestination() throws InterruptedException {
        GetStartDestinationUseCase useCase =
                new GetStartDestinationUseCase(app.aPI(), app.auth0Authenticator(), RunningApp.onboarding());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> useCase.invoke(continuation));
    }

    @Test
    public void aSignedInUserWhoseSessionCannotBeRefreshedStartsAtLogin() throws Exception {
        RunningApp.setHighlightsSeen(true);
        app.auth0Authenticator().setUserId("user-1");
        app.auth0Authenticator().setJwt$myhealthrecords("stale-token");

        assertEquals(R.id.loginFragment, startDestination().getDestinationId());
    }
}
