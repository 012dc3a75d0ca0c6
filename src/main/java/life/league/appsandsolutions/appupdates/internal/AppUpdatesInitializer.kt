package life.league.appsandsolutions.appupdates.internal

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.appsandsolutions.appupdates.internal.di.qualifiers.ForAppUpdates
import life.league.appsandsolutions.appupdates.internal.featureflags.AppUpdatesFeatureFlags
import life.league.core.commonservices.LeagueCommonServices

class AppUpdatesInitializer(
    private val application: Application,
    private val leagueCommonServices: LeagueCommonServices,
    private val activityLifecycleObserver: ActivityLifecycleObserver,
    private val activityResultLauncherHelper: ActivityResultLauncherHelper,
    @ForAppUpdates
    private val coroutineScope: CoroutineScope,
) : ApplicationInitializer {
    override fun init() {

        // Register this initializer's feature flags with the app's feature flags repository.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(AppUpdatesFeatureFlags)

        // Start observing the current activity so that we can ensure the activity result launcher
        // is registered with the current activity at any given moment.
        application.registerActivityLifecycleCallbacks(activityLifecycleObserver)
        // Null emissions are skipped, and each later activity gets the helper added as a lifecycle
        // observer. Collection runs as long as coroutineScope does, not just for this call.
        activityLifecycleObserver.currentActivity
            .filterNotNull()
            .onEach { activity ->
                activity.lifecycle.addObserver(activityResultLauncherHelper)
            }
            .launchIn(coroutineScope)
    }
}
