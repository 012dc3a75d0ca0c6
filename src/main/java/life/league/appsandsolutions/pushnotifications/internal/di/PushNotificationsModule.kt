/*
 * Registers the push-notification initializer in the shared set of application initializers and
 * provides process-wide dependencies for it. The CoroutineScope, FirebaseMessaging and
 * LifecycleOwner are all tagged with the InternalASPushNotifications qualifier, so only injection
 * points that carry that qualifier receive them.
 */
package life.league.appsandsolutions.pushnotifications.internal.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.firebase.messaging.FirebaseMessaging

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.appsandsolutions.pushnotifications.internal.PushNotificationsInitializer

import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class PushNotificationsModule {

    /**
     * IntoSet adds the initializer to the Set<ApplicationInitializer> multibinding instead of
     * binding the type alone, so other modules can contribute their own initializers to the same
     * set.
     */
    @Binds
    @IntoSet
    abstract fun bindsAppInitializer(initializer: PushNotificationsInitializer): ApplicationInitializer

    companion object {

        /**
         * Provides a [CoroutineScope] bound to the lifecycle of the whole process.
         */
        @Provides
        @InternalASPushNotifications
        fun provideCoroutineScope(): CoroutineScope {
            // ProcessLifecycleOwner never dispatches ON_DESTROY, so this scope is not cancelled by
            // lifecycle events and lives as long as the process.
            return ProcessLifecycleOwner.get().lifecycleScope
        }

        @Provides
        @InternalASPushNotifications
        fun provideFirebaseAppDistribution(): FirebaseMessaging {
            // Returns the FirebaseMessaging instance of the default Firebase app.
            return FirebaseMessaging.getInstance()
        }

        @Provides
        @InternalASPushNotifications
        fun provideLifecycleOwner(): LifecycleOwner {

            return ProcessLifecycleOwner.get()
        }
    }
}
