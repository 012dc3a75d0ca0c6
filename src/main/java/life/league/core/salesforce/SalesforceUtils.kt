/*
 * Wraps the Marketing Cloud SDK for push messaging. init must run first. It configures the app
 * credentials, analytics and the notification tap behaviour, and holds registration until a
 * contact key is set. Later calls go through requestSdk, which hands over the SDK instance, to
 * pass on push tokens, route incoming messages and register the user. An init status with degraded
 * location functionality may raise a Google Play services error notification.
 */
package life.league.core.salesforce

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.util.Random
import com.google.android.gms.common.GoogleApiAvailability

object SalesforceUtils {

    private const val EMAIL_ATTR_KEY = "Email Address"

    fun init(application: Application, notificationIcon: Int, salesforceConfig: SalesforceConfig, activityClass: Class<out Activity>, isDebug: Boolean) {
        // Verbose SDK logging goes to the Android log only in debug builds.
        if (isDebug) {
            MarketingCloudSdk.setLogLevel(MCLogListener.VERBOSE)
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        }

        val builder = MarketingCloudConfig.builder().apply {
            setApplicationId(salesforceConfig.appId)
            setAccessToken(salesforceConfig.accessToken)
            setSenderId(salesforceConfig.senderId)
            setMarketingCloudServerUrl(salesforceConfig.serverUrl)
            setMid(salesforceConfig.mid)
            setAnalyticsEnabled(true)
            setPiAnalyticsEnabled(true)
            // Each Marketing Cloud notification gets its tap intent from
            // createNotificationPendingIntent. The third argument, a channel setup hook, is left
            // null.
            setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(notificationIcon, { context, notificationMessage ->
                    createNotificationPendingIntent(activityClass, context, notificationMessage)
                }, null)
            )
            // Because registration waits for a contact key, nothing is registered until
            // registerUser calls setContactKey.
            setDelayRegistrationUntilContactKeyIsSet(true)
        }

        // The callback receives the init result. Only the degraded-with-location-error case leads
        // to any action.
        MarketingCloudSdk.init(application, builder.build(application)) { initStatus ->
            showPlayServicesError(application, initStatus)
        }
    }

    /**
     * Returns true only when the message belongs to Marketing Cloud, so the caller can handle
     * every other push itself.
     */
    fun handleMessage(message: RemoteMessage): Boolean {
        // Determine if this is a Marketing Cloud message
        return if (PushMessageManager.isMarketingCloudPush(message)) {
            // Pass the message to the SDK
            MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.handleMessage(message) }
            true
        } else false
    }

    fun setToken(token: String) {
        MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.setPushToken(token) }
    }

    fun registerUser(userId: String, userEmail: String? = null) {
        // All edits go into one editor and are applied together by commit.
        MarketingCloudSdk.requestSdk { sdk ->
            val editor = sdk.registrationManager.edit()

            // Sets the contact key in the Marketing Cloud SDK
            editor.setContactKey(userId)

            // With no email, only the contact key is sent and no email attribute is written.
            if (userEmail != null) {
                editor.setAttribute(EMAIL_ATTR_KEY, userEmail)
            }

            editor.commit()
        }
    }

    private fun showPlayServicesError(context: Context, status: InitializationStatus) {
        if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
            if (status.locationsError()) {
                // Initialized with a location error: offer a notification to resolve the
                // Google Play services problem if it can be resolved by the user
                val availability = GoogleApiAvailability.getInstance()
                // If the user cannot resolve the Play services error, no notification is shown.
                if (availability.isUserResolvableError(status.playServicesStatus())) {
                    val errorStatus = status.playServicesStatus()
                    // The notification opens the error's resolution intent when tapped.
                    availability.showErrorNotification(context, errorStatus)
                }
            }
        }
    }

    /**
     * A null or empty URL opens the given activity class. Otherwise a VIEW intent opens the URL.
     */
    private fun createNotificationPendingIntent(c: Class<*>, context: Context, notificationMessage: NotificationMessage): PendingIntent {
        val random = Random()
        // A random request code gives each notification its own PendingIntent. With a fixed code,
        // FLAG_UPDATE_CURRENT would overwrite the intent of an earlier notification that is still
        // showing.
        val randomRequestCode = random.nextInt()
        val url = notificationMessage.url()

        val notificationIntent = if (url.isNullOrEmpty()) {
            Intent(context, c)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        return PendingIntent.getActivity(
            context,
            randomRequestCode,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Holds the credentials and server values that init passes straight into the SDK config
     * builder.
     */
    data class SalesforceConfig(
        val appId: String,
        val accessToken: String,
        val senderId: String,
        val serverUrl: String,
        val mid: String
    )
}
