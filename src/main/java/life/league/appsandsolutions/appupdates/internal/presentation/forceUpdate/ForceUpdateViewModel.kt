/*
 * Reuses the shared update view model with the forced-update check, the Play Core handler and
 * analytics. The only change is fixing the update type to immediate.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate

import com.google.android.play.core.install.model.AppUpdateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckForcedUpdateUseCase
import life.league.appsandsolutions.appupdates.internal.presentation.UpdateViewModel
import life.league.core.analytics.AnalyticsTracker

@HiltViewModel
internal class ForceUpdateViewModel @Inject constructor(
    checkForcedUpdateUseCase: CheckForcedUpdateUseCase,
    googlePlayCoreUpdateHandler: GooglePlayCoreUpdateHandler,
    analyticsTracker: AnalyticsTracker
) : UpdateViewModel(checkForcedUpdateUseCase, googlePlayCoreUpdateHandler, analyticsTracker) {
    /**
     * In Play Core, IMMEDIATE is the blocking full-screen update flow, unlike FLEXIBLE, which
     * downloads in the background while the app stays usable.
     */
    override val appUpdateType: Int = AppUpdateType.IMMEDIATE
}
