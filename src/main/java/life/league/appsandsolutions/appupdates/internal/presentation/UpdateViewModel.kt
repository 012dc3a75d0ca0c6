/*
 * Base view model that runs an update check, maps the result to UI state, and then drives
 * analytics and the Play Core update request. A flow from checkForUpdates must be collected before
 * triggerUpdate can act. That collection stores the AvailableUpdateInfo that triggerUpdate reads.
 * Subclasses supply appUpdateType, which tags the analytics events and the Play Core request.
 */
package life.league.appsandsolutions.appupdates.internal.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.appsandsolutions.appupdates.UpdateInfo
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler
import life.league.appsandsolutions.appupdates.internal.analytics.trackInAppDialogDisplay
import life.league.appsandsolutions.appupdates.internal.analytics.trackOnUpdateCancelled
import life.league.appsandsolutions.appupdates.internal.analytics.trackOnUpdateSuccessful
import life.league.appsandsolutions.appupdates.internal.domain.model.AvailableUpdateInfo
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckUpdateUseCase
import life.league.core.analytics.AnalyticsTracker

internal abstract class UpdateViewModel(
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val googlePlayCoreUpdateHandler: GooglePlayCoreUpdateHandler,
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Holds the most recent non-null check result. It stays null until a check finds an update,
     * and a later check that finds none does not clear it.
     */
    var currentUpdateInfo: AvailableUpdateInfo? = null

    /**
     * This is a cold flow, so the use case runs again on each collection, and each collection
     * emits exactly one state.
     */
    fun checkForUpdates(): Flow<UpdateUIState> = flow {
        val updateInfo = checkUpdateUseCase.execute()
        if (updateInfo == null) {
            emit(UpdateUIState.NoUpdate)
        } else {
            currentUpdateInfo = updateInfo
            val updateUIInfo =
                UpdateInfo(availableVersionName = updateInfo.serverDrivenConfigVersion)
            // Play Core is chosen only when the result asks for it and also carries appUpdateInfo.
            // For example, useGooglePlayCoreUpdate set to true with a null appUpdateInfo still
            // emits CustomUpdateAvailable.
            if (updateInfo.useGooglePlayCoreUpdate && updateInfo.appUpdateInfo != null) {
                emit(UpdateUIState.GooglePlayCoreUpdateAvailable(updateUIInfo))
            } else {
                emit(UpdateUIState.CustomUpdateAvailable(updateUIInfo))
            }
        }
    }

    open fun onUpdateCanceled() = analyticsTracker.trackOnUpdateCancelled(appUpdateType)

    open fun onUpdateSuccessful() = analyticsTracker.trackOnUpdateSuccessful(appUpdateType)

    /**
     * Does nothing, and logs no dialog event, if no stored result exists or the stored result has
     * no Play Core update info.
     */
    open fun triggerUpdate(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        currentUpdateInfo?.appUpdateInfo?.let { appUpdateInfo ->
            analyticsTracker.trackInAppDialogDisplay(appUpdateType)
            googlePlayCoreUpdateHandler.requestUpdate(appUpdateType, appUpdateInfo, activityResultLauncher)
        }
    }

    /**
     * Supplied by each subclass and passed to every tracker call and to requestUpdate.
     */
    abstract val appUpdateType: Int

}
