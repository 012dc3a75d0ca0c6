/*
 * Supplies a FirebaseMessaging instance for dependency injection, obtained from the module
 * companion's provideFirebaseAppDistribution and checked for null before it is returned. create
 * hands out one shared factory, and get() delegates to the static method. No instance is cached
 * here, so each get() calls the companion method again.
 */
package life.league.appsandsolutions.pushnotifications.internal.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory implements Provider {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseAppDistribution();
  }

  public static PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseAppDistribution() {
    FirebaseMessaging messaging = PushNotificationsModule.Companion.provideFirebaseAppDistribution();
    // Each call passes the value through Preconditions.checkNotNullFromProvides before handing it back.
    Preconditions.checkNotNullFromProvides(messaging);
    return messaging;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which the JVM does once and thread-safely, so
     * every create() returns this same object.
     */
    static final PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory INSTANCE = new PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory();

    private InstanceHolder() {
    }
  }
}
