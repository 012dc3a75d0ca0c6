/*
 * Holds application-wide providers in the companion of an abstract class. Some return process-wide
 * singletons: CookieManager, FirebaseMessaging, and ProcessLifecycleOwner. Others wrap the
 * Context: preferences, strings, phone number utilities, and notifications. The rest return fixed
 * settings. provideASPushNotificationsConfig calls provideBuildFlavor directly, so its debug mode
 * always follows PROD, whatever flavour is injected elsewhere.
 */
package life.league.albertahealth.injection

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.FirebaseMessaging
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import life.league.albertahealth.R
import life.league.albertahealth.environment.BuildFeature
import life.league.albertahealth.environment.BuildFlavor
import life.league.albertahealth.features.AlbertaHealthActivity
import life.league.albertahealth.features.util.GetStringProvider
import life.league.albertahealth.injection.qualifiers.ForApplication
import life.league.appsandsolutions.pushnotifications.ASPushNotificationsConfig
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices

/**
 * Application-wide bindings that need no SDK object. The factories in this package call the
 * companion's functions.
 */
abstract class ApplicationModule {

    companion object {
        /**
         * Renaming this points the app at a new file, so values stored under the old name are no
         * longer read.
         */
        private const val SHARED_PREFERENCES_NAME = "albertahealth_preferences"

        /**
         * The app is built as its prod flavour (its release build, app_prodRelease).
         */
        fun provideBuildFlavor(): BuildFlavor = BuildFlavor.PROD

        /**
         * Biometrics are switched on unconditionally here.
         */
        fun provideBuildFeature(): BuildFeature = BuildFeature(biometricsEnabled = true)

        /**
         * Returns the services' own tracker object; it does not create a new one.
         */
        fun provideAnalyticsTracker(leagueCommonServices: LeagueCommonServices): AnalyticsTracker =
            leagueCommonServices.analyticsTracker

        fun provideCookiesManager(): CookieManager = CookieManager.getInstance()

        /**
         * Not tied to any screen: work launched here lives as long as the process.
         */
        fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

        fun provideGetStringProvider(context: Context): GetStringProvider = GetStringProvider.createDefault(context)

        /**
         * The lambda reads the clock on each call, so callers get the current time rather than the
         * time of injection.
         */
        fun provideInstantProvider(): () -> Instant = { Instant.now() }

        fun providePhoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

        /**
         * MODE_PRIVATE keeps the file readable only by this app.
         */
        fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * The app names no Marketing Cloud settings of its own, so each is empty.
         */
        fun provideASPushNotificationsConfig(): ASPushNotificationsConfig = ASPushNotificationsConfig(
            salesforceConfig = ASPushNotificationsConfig.SalesforceConfig(
                appId = "",
                accessToken = "",
                senderId = "",
                serverUrl = "",
                mid = "",
                shouldSendUserEmail = false,
                debugModeEnabled = provideBuildFlavor().isNonProd(),
                activityClazz = AlbertaHealthActivity::class.java,
            ),
            notificationIcon = R.drawable.ic_notification,
        )

        @JvmName("provideNotificationManagerCompat\$app_prodRelease")
        internal fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat =
            NotificationManagerCompat.from(context)

        /**
         * The qualifier keeps this process-wide owner apart from screen owners. It reaches STARTED
         * when the first activity starts and STOPPED shortly after the last one stops.
         */
        @ForApplication
        @JvmName("provideProcessLifecycleOwner\$app_prodRelease")
        internal fun provideProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()
    }
}
