/*
 * Registers the app's single notification channel when the app's initializers run.
 */
package life.league.albertahealth.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import life.league.albertahealth.R
import life.league.albertahealth.core.resources.BAPTISTHEALTH_GCM_CHANNEL_ID
import life.league.appsandsolutions.appinitializer.ApplicationInitializer

class NotificationChannelsInitializer(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat
) :
    ApplicationInitializer {

    /**
     * Does nothing beyond creating the channel, so the same channel id is registered on every app
     * start.
     */
    override fun init() {
        createNotificationChannel()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // The channel uses the shared channel id constant, the app's full name string resource as
        // its user-visible name, and default importance. Android keeps a channel once it is
        // created, so a repeat call with the same id does not add a second channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                BAPTISTHEALTH_GCM_CHANNEL_ID,
                context.getString(R.string.full_app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
}
