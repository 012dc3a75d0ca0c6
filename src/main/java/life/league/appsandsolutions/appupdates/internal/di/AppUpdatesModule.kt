/*
 * Wires the app updates feature into dependency injection. Two abstract bindings expose
 * AppUpdatesHandleImpl and AppUpdatesInitializer through their interfaces, and the companion
 * supplies the concrete objects. The ForAppUpdates tag separates the update manager, coroutine
 * scope and preferences source from other bindings of the same types. The repository is built from
 * a REST service on the current environment's endpoint and the shared HTTP client, together with
 * the feature flags and the tenant id.
 */
package life.league.appsandsolutions.appupdates.internal.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.appsandsolutions.appupdates.AppUpdatesHandle
import life.league.appsandsolutions.appupdates.internal.AppUpdatesHandleImpl
import life.league.appsandsolutions.appupdates.internal.AppUpdatesInitializer
import life.league.appsandsolutions.appupdates.internal.data.AppUpdatesRemoteService
import life.league.appsandsolutions.appupdates.internal.data.AppUpdatesRepositoryImpl
import life.league.appsandsolutions.appupdates.internal.di.qualifiers.ForAppUpdates
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatesRepository
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.networking.utils.RestAPIUtils

internal abstract class AppUpdatesModule {
   abstract fun bindAppUpdatesHandle(appUpdatesHandle: AppUpdatesHandleImpl): AppUpdatesHandle

   abstract fun bindsAppInitializer(it: AppUpdatesInitializer): ApplicationInitializer

   companion object {
      @ForAppUpdates
      fun providesUpdateManager(context: Context): AppUpdateManager {
         return AppUpdateManagerFactory.create(context);
      }

      @ForAppUpdates
      fun provideProcessLifecycleOwner(): CoroutineScope {
         // The process lifecycle scope lives as long as the app process, so work launched in it is
         // not tied to any one screen.
         return ProcessLifecycleOwner.get().lifecycleScope
      }

      @ForAppUpdates
      fun provideSharedPreferencesDataSource(applicationContext: Context): SharedPreferencesDataSource {
         // A fixed preferences name keeps this feature's stored values apart from those of other
         // sources.
         return SharedPreferencesDataSource(applicationContext, "life.league.appsandsolutions.appupdates");
      }

      fun provideAppUpdatesRepositoryImpl(
         leagueCommonServices: LeagueCommonServices,
         featureFlagsRepository: FeatureFlagsRepository
      ): AppUpdatesRepository {
         // The endpoint is read once when this method runs, so a later change of environment does
         // not reach this service instance.
         val service: AppUpdatesRemoteService = RestAPIUtils.createJsonApiRestInstance(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient
         )
         return AppUpdatesRepositoryImpl(
            featureFlagsRepository,
            service,
            leagueCommonServices.tenantId
         )
      }
   }
}
