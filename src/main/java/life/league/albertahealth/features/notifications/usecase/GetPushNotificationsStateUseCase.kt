/*
 * Exposes whether push notifications are effectively enabled as a StateFlow that is recomputed
 * each time the process lifecycle reaches ON_START. Lifecycle observer callbacks are turned into a
 * flow of start and stop events, and only the starts are kept. Each start re-checks the app-level
 * switch together with the first notification channel. The result is shared in the injected scope
 * while it has subscribers.
 */
package life.league.albertahealth.features.notifications.usecase

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import life.league.albertahealth.injection.qualifiers.ForApplication
import life.league.albertahealth.injection.qualifiers.ForViewModel

/**
 * The observer is added when collection starts, and awaitClose removes it when the collector
 * cancels, so no observer outlives its subscriber.
 */
private fun Lifecycle.lifecycleEvents() = callbackFlow {
    val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            trySend(Lifecycle.Event.ON_START)
        }

        override fun onStop(owner: LifecycleOwner) {
            trySend(Lifecycle.Event.ON_STOP)
        }
    }

    // addObserver must run on the main thread, which the upstream
    // flowOn(Dispatchers.Main.immediate) provides. The lifecycle also replays events up to its
    // current state, so a subscriber joining while the app is started gets ON_START at once.
    this@lifecycleEvents.addObserver(observer)

    awaitClose {
        this@lifecycleEvents.removeObserver(observer)
    }
}

class GetPushNotificationsStateUseCase(
    private val notificationManagerCompat: NotificationManagerCompat,
    @ForApplication
    private val processLifecycleOwner: LifecycleOwner,
    @ForViewModel
    private val coroutineScope: CoroutineScope,
) {

    // Re-evaluated each time the process comes back to the foreground
    val isNotificationsEnabled = processLifecycleOwner.lifecycle.lifecycleEvents()
        .flowOn(Dispatchers.Main.immediate)
        .filter { it == Lifecycle.Event.ON_START }
        .map { areNotificationsFullyEnabled(notificationManagerCompat) }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = areNotificationsFullyEnabled(notificationManagerCompat)
        )

    /**
     * With no channels, only the app-level switch decides. Otherwise the first channel must also
     * pass, so notifications on with that channel at IMPORTANCE_NONE yields false.
     */
    @Suppress("NestedBlockDepth")
    private fun areNotificationsFullyEnabled(manager: NotificationManagerCompat): Boolean {
        val channels = manager.notificationChannels
        return when {
            channels.isNotEmpty() -> isFullyEnabled(channels.first(), manager) &&
                manager.areNotificationsEnabled()
            else -> manager.areNotificationsEnabled()
        }
    }

    /**
     * A null group lookup counts as not blocked, so only the channel's own importance can reject
     * it.
     */
    private fun isFullyEnabled(
        channel: NotificationChannel,
        notificationManager: NotificationManagerCompat,
    ): Boolean {
        return when {
            channel.importance == NotificationManager.IMPORTANCE_NONE -> false
            notificationManager.getNotificationChannelGroupCompat(channel.group)?.isBlocked == true -> false
            else -> true
        }
    }

}
