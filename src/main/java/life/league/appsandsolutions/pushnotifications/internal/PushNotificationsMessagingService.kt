package life.league.appsandsolutions.pushnotifications.internal

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import life.league.core.salesforce.SalesforceUtils

/**
 * The app's push service: Firebase hands it each push and each new registration token. A
 * Marketing Cloud push is shown by the Marketing Cloud SDK, as a notification that opens its link.
 */
internal class PushNotificationsMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        SalesforceUtils.handleMessage(message)
    }

    override fun onNewToken(token: String) {
        SalesforceUtils.setToken(token)
    }
}
