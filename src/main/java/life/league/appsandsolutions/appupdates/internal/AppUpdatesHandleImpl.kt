/*
 * Runs update checks against the screen currently on top. Each check reads the foreground activity
 * once from the lifecycle observer, then collects the matching view model's flow of UI states. A
 * custom update shows a dialog on that activity, a Play Core update starts through the launcher
 * the helper registered, and no update does nothing. High priority uses the force-update view
 * model and dialog, and low priority uses the recommended pair. isUpdateAvailable skips the
 * activity and UI and reports only the first state's update details.
 */
package life.league.appsandsolutions.appupdates.internal

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import life.league.appsandsolutions.appupdates.AppUpdatesHandle
import life.league.appsandsolutions.appupdates.UpdateInfo
import life.league.appsandsolutions.appupdates.UpdatePriority
import life.league.appsandsolutions.appupdates.internal.presentation.UpdateUIState
import life.league.appsandsolutions.appupdates.internal.presentation.UpdateViewModel
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateDialog
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateViewModel
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateDialog
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateViewModel
import life.league.core.util.Log

internal class AppUpdatesHandleImpl(

    private val activityObserver: ActivityLifecycleObserver,
    private val forceUpdateViewModel: ForceUpdateViewModel,
    private val recommendedUpdateViewModel: RecommendedUpdateViewModel,
    private val activityResultLauncherHelper: ActivityResultLauncherHelper,
) : AppUpdatesHandle {
    companion object {
        private const val TAG = "AppUpdatesHandleImpl"
    }

    /**
     * Does nothing when the helper has no launcher yet, so the update is not started.
     */
    private fun triggerUpdate(
        viewModel: UpdateViewModel,
    ) {
        val activityResultLauncher = activityResultLauncherHelper.activityResultLauncher ?: return
        viewModel.triggerUpdate(activityResultLauncher)
    }

    override suspend fun checkForHighPriorityUpdates() {
        // first() on a StateFlow returns its current value at once. With no foreground activity,
        // for example between one screen's pause and the next one's resume, the check ends before
        // touching the view model.
        val activity = activityObserver.currentActivity.first() ?: run {
            Log.i(TAG, "No active activity found")
            return
        }

        // Suspends for as long as the flow emits. Every state uses the activity captured above,
        // even if the foreground changes meanwhile.
        forceUpdateViewModel.checkForUpdates().collect {
            when (it) {
                is UpdateUIState.CustomUpdateAvailable -> {
                    // Dialogs need a FragmentActivity; a plain ComponentActivity skips the custom
                    // update without logging.
                    if (activity is FragmentActivity) {
                        ForceUpdateDialog.show(
                            activity = activity
                        )
                    }
                }

                is UpdateUIState.GooglePlayCoreUpdateAvailable -> {
                    triggerUpdate(
                        forceUpdateViewModel
                    )
                }

                UpdateUIState.NoUpdate -> {
                    //do nothing
                }
            }
        }
    }

    override suspend fun checkForLowPriorityUpdates() {
        val activity = activityObserver.currentActivity.first() ?: run {
            Log.i(TAG, "No active activity found")
            return
        }
        recommendedUpdateViewModel.checkForUpdates().collect {
            when (it) {
                is UpdateUIState.CustomUpdateAvailable -> {
                    if (activity is FragmentActivity) {
                        RecommendedUpdateDialog.show(activity)
                    }
                }

                is UpdateUIState.GooglePlayCoreUpdateAvailable -> {
                    triggerUpdate(recommendedUpdateViewModel)

                }

                UpdateUIState.NoUpdate -> {
                    //do nothing
                }
            }
        }
    }

    override suspend fun isUpdateAvailable(priority: UpdatePriority): UpdateInfo? {
        // Any priority other than High falls to the recommended view model.
        val viewModel = when (priority) {
            UpdatePriority.High -> forceUpdateViewModel
            else -> recommendedUpdateViewModel
        }
        // Only the first emitted state counts. Example: Low with a first
        // GooglePlayCoreUpdateAvailable returns its updateInfo, while NoUpdate returns null.
        return when (val state = viewModel.checkForUpdates().first()) {
            is UpdateUIState.CustomUpdateAvailable -> state.updateInfo
            is UpdateUIState.GooglePlayCoreUpdateAvailable -> state.updateInfo
            else -> null
        }
    }
}
