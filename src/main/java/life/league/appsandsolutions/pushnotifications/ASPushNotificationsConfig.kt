package life.league.appsandsolutions.pushnotifications

import android.app.Activity
import androidx.annotation.DrawableRes

/**
 * Configuration for [ASPushNotifications] contains the configs of which each SDK's required to intstantiate.
 *
 */
class ASPushNotificationsConfig(
    val salesforceConfig: SalesforceConfig,
    @DrawableRes val notificationIcon: Int
) {

    // Equality only takes the salesforce config into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a base instance, even with
        // the same salesforceConfig.
        if (javaClass != other?.javaClass) return false

        other as ASPushNotificationsConfig

        return salesforceConfig == other.salesforceConfig
    }

    /**
     * This must use the same fields as equals, so equal configs share a hash. Two configs that
     * differ only in notificationIcon are equal and hash alike.
     */
    override fun hashCode(): Int = salesforceConfig.hashCode()

    /**
     * notificationIcon is left out, matching equals and hashCode.
     */
    override fun toString(): String = "ASPushNotificationsConfig(salesforceConfig=$salesforceConfig)"

    /**
     * Config for salesforce PushNotifications
     *
     * Collection of the parameters required to instantiate the Salesforce SDK.
     *
     * @param appId The [appId] is needed to initialize the SDK
     * @param accessToken The [accessToken] is needed to initialize the SDK
     * @param senderId The [senderId] is needed to initialize the SDK
     * @param serverUrl The [serverUrl] is needed to initialize the SDK
     * @param shouldSendUserEmail The [shouldSendUserEmail] is needed to initialize the SDK
     * @param debugModeEnabled The [debugModeEnabled] is needed to initialize the SDK
     * @param mid The [mid] is needed to initialize the SDK
     * @param activityClazz The [activityClazz] specifies the activity to be triggered when a push notification is received
     */
    class SalesforceConfig(
        val appId: String,
        val accessToken: String,
        val senderId: String,
        val serverUrl: String,
        val mid: String,
        val shouldSendUserEmail: Boolean,
        val debugModeEnabled: Boolean,
        val activityClazz: Class<out Activity>
    ) {

        /**
         * Every constructor property is compared. A field added to the constructor must be added
         * here and in hashCode, or equal-looking configs will disagree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SalesforceConfig

            if (appId != other.appId) return false
            if (accessToken != other.accessToken) return false
            if (senderId != other.senderId) return false
            if (serverUrl != other.serverUrl) return false
            if (mid != other.mid) return false
            if (shouldSendUserEmail != other.shouldSendUserEmail) return false
            if (debugModeEnabled != other.debugModeEnabled) return false
            if (activityClazz != other.activityClazz) return false

            return true
        }

        /**
         * Fields are folded in the same order as in equals: result = 31 * previous + next field
         * hash. For two fields that is 31 * h(appId) + h(accessToken). Int overflow wraps
         * silently, which is fine for a hash.
         */
        override fun hashCode(): Int {
            var result = appId.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + senderId.hashCode()
            result = 31 * result + serverUrl.hashCode()
            result = 31 * result + mid.hashCode()
            result = 31 * result + shouldSendUserEmail.hashCode()
            result = 31 * result + debugModeEnabled.hashCode()
            result = 31 * result + activityClazz.hashCode()
            return result
        }

        override fun toString(): String =
            "SalesforceConfig(appId='$appId', accessToken='$accessToken', senderId='$senderId', " +
                "serverUrl='$serverUrl', mid='$mid', shouldSendUserEmail=$shouldSendUserEmail, " +
                "debugModeEnabled=$debugModeEnabled, activityClazz=$activityClazz)"
    }
}
