/*
 * Sets up Salesforce push messaging when the app starts and, whenever a user is signed in,
 * registers that user and this device's Firebase token. init configures Salesforce from the
 * injected config, starts the notification-permission listener, runs the sign-in work at once if a
 * session already exists, and then subscribes to later sign-ins. The sign-in work runs on the
 * injected scope as two concurrent tasks joined by awaitAll. One task registers the user with
 * Salesforce; the other fetches the token and sends it to Salesforce and the backend.
 */
package life.league.appsandsolutions.pushnotifications.internal

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.appsandsolutions.pushnotifications.ASPushNotificationsConfig
import life.league.appsandsolutions.pushnotifications.internal.di.InternalASPushNotifications
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.api.setPushToken
import life.league.core.repository.UserRepository
import life.league.core.salesforce.SalesforceUtils
import life.league.core.util.BuildInfoUtils
import life.league.core.util.Log
import life.league.networking.socket.API

internal class PushNotificationsInitializer(
    private val context: Context,
    @InternalASPushNotifications private val scope: CoroutineScope,
    @InternalASPushNotifications private val firebaseMessaging: FirebaseMessaging,
    private val postNotificationsRuntimePermissionsListener: PostNotificationsRuntimePermissionsListener,
    private val authenticator: Auth0Authenticator,
    private val userRepository: UserRepository,
    private val api: API,
    private val buildInfoUtils: BuildInfoUtils,
    private val asPushNotificationsConfig: ASPushNotificationsConfig,
) : ApplicationInitializer {
    override fun init() {
        SalesforceUtils.init(
            context.applicationContext as Application,
            asPushNotificationsConfig.notificationIcon,
            SalesforceUtils.SalesforceConfig(
                appId = asPushNotificationsConfig.salesforceConfig.appId,
                accessToken = asPushNotificationsConfig.salesforceConfig.accessToken,
                senderId = asPushNotificationsConfig.salesforceConfig.senderId,
                serverUrl = asPushNotificationsConfig.salesforceConfig.serverUrl,
                mid = asPushNotificationsConfig.salesforceConfig.mid,
            ),
            asPushNotificationsConfig.salesforceConfig.activityClazz,
            isDebug = asPushNotificationsConfig.salesforceConfig.debugModeEnabled,
        )

        postNotificationsRuntimePermissionsListener.listen()

        // An existing session never produces a sign-in event, so it is handled here; the listener
        // added next covers only later sign-ins.
        if (authenticator.isLoggedIn) {
            onSignIn()
        }

        // Both listener arguments are ignored, and every sign-in reruns the full registration.
        authenticator.signInListeners.add { _: String, _: String -> onSignIn() }
    }

    private fun onSignIn() {
        scope.launch {
            awaitAll(
                async {
                    // Only the first value of the user flow is used, and mapSuccess registers only
                    // on a successful result. The email is sent only when shouldSendUserEmail is
                    // set; otherwise null is passed.
                    userRepository
                        .getUser()
                        .first()
                        .mapSuccess { user ->
                            SalesforceUtils.registerUser(user.userId, userEmail = if (asPushNotificationsConfig.salesforceConfig.shouldSendUserEmail) user.email else null)
                        }
                },
                async {
                    // A failed token fetch is logged and treated as no token
                    val token = try {
                        firebaseMessaging.token.await()
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so that cancelling the scope stops this task
                        // instead of being logged as a token failure.
                        if (e is CancellationException) throw e
                        Log.e(
                            TAG,
                            "Failed to call firebaseMessaging.token",
                            e,
                            logToCrashReporter = true,
                        )
                        ""
                    }
                    // A blank token, including the empty string from a failed fetch, skips both
                    // the Salesforce and backend calls.
                    if (token.isNotBlank()) {
                        SalesforceUtils.setToken(token)
                        // The backend receives the token together with this device's unique id,
                        // marked as an Auth0 session.
                        api.setPushToken(token, buildInfoUtils.uniqueDeviceId(), isAuth0 = true)
                    }
                },
            )
        }
    }

    companion object {
        private const val TAG = "SalesforceInitializer"
    }
}
