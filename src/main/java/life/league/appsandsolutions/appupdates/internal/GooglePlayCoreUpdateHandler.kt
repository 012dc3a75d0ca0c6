/*
 * Wraps the Play Core AppUpdateManager to look up, start and follow in-app updates.
 * fetchUpdateInfo waits on the Play task and gives back update info only when an update is
 * available and the requested type is allowed. The caller then passes that info, with an activity
 * result launcher, to requestUpdate. For flexible updates, one install-state listener is kept in
 * shared state between registerFlexibleUpdateListener and unregisterFlexibleUpdateListener.
 */
package life.league.appsandsolutions.appupdates.internal

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import life.league.appsandsolutions.appupdates.internal.di.qualifiers.ForAppUpdates
import life.league.core.util.Log

class GooglePlayCoreUpdateHandler(@ForAppUpdates private val appUpdateManager: AppUpdateManager) {

    /**
     * Holds the one registered listener. Null means none is registered, which lets register skip
     * duplicates and unregister do nothing.
     */
    private var flexibleUpdateListener: InstallStateUpdatedListener? = null

    // Gets the app's update info from Google Play, or returns null if no allowed
    // update is available or the fetch failed
    suspend fun fetchUpdateInfo(appUpdateType: Int): AppUpdateInfo? {
        return try {
            val updateInfo = appUpdateManager.getAppUpdateInfo().await()
            @Suppress("SimplifiableIfExpression")
            if (
                updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                updateInfo.isUpdateTypeAllowed(appUpdateType)
            ) {
                updateInfo
            } else {
                null
            }
        } catch (exception: Exception) {
            // Rethrowing cancellation lets the caller's coroutine cancel normally instead of
            // turning cancellation into a null result.
            if (exception is CancellationException) throw exception
            Log.e(TAG, FETCH_EXCEPTION_MESSAGE, exception)
            null
        }
    }

    fun registerFlexibleUpdateListener(onDownloaded: () -> Unit, onInstalled: () -> Unit) {
        // A second call while a listener is registered is ignored, so the callbacks from the first
        // call stay in effect.
        if (flexibleUpdateListener != null) return

        val listener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    onDownloaded.invoke()
                    // Once the download finishes, completeUpdate starts the install. A failure
                    // there is only logged.
                    appUpdateManager
                        .completeUpdate()
                        .addOnFailureListener { e -> Log.e(TAG, COMPLETE_UPDATE_FAILED, e) }
                }
                InstallStatus.INSTALLED -> onInstalled.invoke()
                // Any other install status is ignored.
                InstallStatus.FAILED -> Log.e(TAG, INSTALL_STATUS_FAILED)
            }
        }
        appUpdateManager.registerListener(listener)
        flexibleUpdateListener = listener
    }

    fun requestUpdate(
        appUpdateType: Int,
        appUpdateInfo: AppUpdateInfo,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // The options carry the same update type that fetchUpdateInfo checked as allowed.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultLauncher,
            AppUpdateOptions.newBuilder(appUpdateType).build()
        )
    }

    fun unregisterFlexibleUpdateListener() {
        flexibleUpdateListener?.let { listener -> appUpdateManager.unregisterListener(listener) }
        // Clearing the field lets a later register call add a new listener.
        flexibleUpdateListener = null
    }

    private companion object {
        private const val TAG = "GooglePlayCoreUpdateHandler"
        private const val FETCH_EXCEPTION_MESSAGE = "Failed to fetch information about update"
        private const val INSTALL_STATUS_FAILED = "Update failed due to an internal error"
        private const val COMPLETE_UPDATE_FAILED = "Completing update failed"
    }
}
