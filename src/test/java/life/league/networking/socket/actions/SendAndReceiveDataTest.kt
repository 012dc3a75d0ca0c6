/*
 * Builds a socket API whose authenticator is never logged in and fails every authentication, with
 * an endpoint on an unreachable local port. It starts an authorizeDevice request and then changes
 * the API's locale. The request must complete as a Failure within 5 seconds instead of staying
 * pending.
 */
package life.league.networking.socket.actions

import android.app.Application
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import life.league.authentication.core.api.authorizeDevice
import life.league.core.json.MoshiJsonAdapter
import life.league.networking.callback.Failure
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Socket requests: a sign-in request sent before the socket is authenticated ends when the socket starts over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendAndReceiveDataTest {

    @Test
    fun aPendingSignInRequestFailsWhenTheLocaleChanges() {
        val app = RuntimeEnvironment.getApplication()
        val api = API(
            tenantId = "tenant",
            appVersion = "1.0",
            authenticator = object : LeagueSocketAPIAuthenticator {
                // With no session and authentication that always returns false, the socket never
                // becomes authenticated, so the sign-in request stays pending until something ends
                // it.
                override val isLoggedIn = false
                override val userId: String? = null
                override var pushNotificationToken: String? = null
                override val canAuthenticateWithBiometrics = false
                override suspend fun refreshAndAuthenticateSession(api: API) = false
                override suspend fun authenticateSocket(api: API) = false
                override val signInListeners = mutableSetOf<(String, String) -> Unit>()
                override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
            },
            environmentProvidor = object : LeagueSocketAPIEnvironmentProvider {
                // Local port 9 normally has no listener on a test machine, so the socket cannot
                // connect to anything.
                override val socketEndpoint = "ws://127.0.0.1:9"
                override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            },
            locale = Locale.US,
            context = app,
            logDelegate = { _, _, _, _, _, _, _, _ -> },
            jsonAdapter = MoshiJsonAdapter(),
            encryptedSharedPrefs = app.getSharedPreferences("api", 0)
        )
        // The Unconfined dispatcher runs the request on this thread up to its first suspension, so
        // the request is already pending when the locale changes.
        val outcome = CoroutineScope(Dispatchers.Unconfined).async { api.authorizeDevice("123456") }

        // The locale change is the event expected to start the socket over and fail the pending
        // request.
        api.updateLocale(Locale.CANADA_FRENCH)

        // withTimeoutOrNull yields null after 5000 ms, and null is not a Failure, so a request
        // that hangs fails the assertion with the message "null".
        val result = runBlocking { withTimeoutOrNull(5_000) { outcome.await() } }
        // Cancelling frees a request that is still running after the timeout; it has no effect on
        // one that already completed.
        outcome.cancel()
        assertTrue("$result", result is Failure)
    }
}
