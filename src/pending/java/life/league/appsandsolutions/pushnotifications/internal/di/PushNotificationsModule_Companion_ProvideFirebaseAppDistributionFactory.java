package life.league.appsandsolutions.pushnotifications.internal.di;

import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.config.a_2;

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
    // Each call passes the value through a_2.s before handing it back.
    a_2.s(messaging);
    return messaging;
  }

  // The JVM creates INSTANCE lazily, on the first access from create().
  public static final class InstanceHolder {
    static final PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory INSTANCE = new PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory();

    private InstanceHolder() {
    }
  }
}
