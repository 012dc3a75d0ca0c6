/*
 * Runs the recommended (flexible) in-app update flow on top of UpdateViewModel, adding stored
 * versions and analytics. Accepting or cancelling the update both write the versions from the
 * currently held update info into AppUpdatePreferencesRepository, so either choice is recorded.
 * triggerUpdate starts the base flow and then registers flexible-update callbacks on
 * GooglePlayCoreUpdateHandler that only send analytics events. unregisterListener removes those
 * callbacks, so callers should pair it with triggerUpdate.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.install.model.AppUpdateType
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler
import life.league.appsandsolutions.appupdates.internal.analytics.trackOnRecommendedCompleteUpdate
import life.league.appsandsolutions.appupdates.internal.analytics.trackOnRecommendedUpdateAccepted
import life.league.appsandsolutions.appupdates.internal.analytics.trackOnRecommendedUpdateInstalled
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckRecommendedUpdateUseCase
import life.league.appsandsolutions.appupdates.internal.presentation.UpdateViewModel
import life.league.core.analytics.AnalyticsTracker

internal class RecommendedUpdateViewModel(
    checkRecommendedUpdateUseCase: CheckRecommendedUpdateUseCase,
    private val googlePlayCoreUpdateHandler: GooglePlayCoreUpdateHandler,
    private val analyticsTracker: AnalyticsTracker,
    private val updateStorageRepository: AppUpdatePreferencesRepository,
) : UpdateViewModel(checkRecommendedUpdateUseCase, googlePlayCoreUpdateHandler, analyticsTracker) {

    /**
     * Play Core's FLEXIBLE type is supplied to the base class through this override, so the update
     * downloads while the app stays usable.
     */
    override val appUpdateType: Int = AppUpdateType.FLEXIBLE

    /**
     * Versions are written before the analytics event, so the stored record does not depend on
     * tracking.
     */
    internal fun onUpdateAccepted() {
        saveVersionsToPreferences()
        analyticsTracker.trackOnRecommendedUpdateAccepted()
    }

    /**
     * Runs the base cancel handling first, then stores the same versions as acceptance does, so a
     * dismissed update is recorded too.
     */
    override fun onUpdateCanceled() {
        super.onUpdateCanceled()
        saveVersionsToPreferences()
    }

    override fun triggerUpdate(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        super.triggerUpdate(activityResultLauncher)
        // A new listener is registered on each triggerUpdate call, after the base flow starts. The
        // first callback tracks the complete-update event and the second tracks the installed
        // event.
        googlePlayCoreUpdateHandler.registerFlexibleUpdateListener(
            { analyticsTracker.trackOnRecommendedCompleteUpdate() },
            { analyticsTracker.trackOnRecommendedUpdateInstalled() },
        )
    }

    fun unregisterListener() = googlePlayCoreUpdateHandler.unregisterFlexibleUpdateListener()

    private fun saveVersionsToPreferences() {
        // When no update info is held, both versions are stored empty.
        updateStorageRepository.recommendedMinVersion = currentUpdateInfo?.serverDrivenConfigVersion.orEmpty()
        updateStorageRepository.remoteVersion = currentUpdateInfo?.remoteVersion.orEmpty()
    }
}
