/*
 * Prepares the app for launch by loading feature flag values and then checking for app updates,
 * while a parallel 500 ms delay ensures the call never returns sooner than that.
 */
package life.league.albertahealth.domain.usecases

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import life.league.appsandsolutions.appupdates.AppUpdatesHandle
import life.league.appsandsolutions.appupdates.UpdatePriority
import life.league.core.featureflags.FeatureFlagsRepository

class PrepareAppForLaunchUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val appUpdatesHandle: AppUpdatesHandle,
) {
    // Initialization runs alongside a minimum delay; both must finish before returning.
    suspend operator fun invoke(): Unit = coroutineScope {
        val initializationTask = async {
            featureFlagsRepository.loadFeatureFlagValues()
            checkUpdateAvailability()
        }
        val delay = async { delay(DELAY) }
        // If either task throws, awaitAll rethrows and coroutineScope cancels the other, so a
        // failed flag load also skips the update check.
        listOf(initializationTask, delay).awaitAll()
    }

    private suspend fun checkUpdateAvailability() {
        // Without a high-priority update, the low-priority (recommended) check runs instead.
        appUpdatesHandle.isUpdateAvailable(UpdatePriority.High) ?: return appUpdatesHandle.checkForLowPriorityUpdates()
        // Runs only when the high-priority availability result is non-null.
        appUpdatesHandle.checkForHighPriorityUpdates()
    }


    private companion object{
        private const val DELAY = 500L
    }
}
