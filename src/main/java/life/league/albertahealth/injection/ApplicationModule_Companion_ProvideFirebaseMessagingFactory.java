/*
 * Supplies FirebaseMessaging by delegating each get() to
 * ApplicationModule.Companion.provideFirebaseMessaging. The factory takes no inputs and is shared
 * as one instance.
 */
package life.league.albertahealth.injection;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideFirebaseMessagingFactory implements Provider {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  public static ApplicationModule_Companion_ProvideFirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    FirebaseMessaging messaging = ApplicationModule.Companion.provideFirebaseMessaging();
    // Stops a null FirebaseMessaging with NullPointerException before it reaches an injection
    // site.
    dagger.internal.Preconditions.checkNotNullFromProvides(messaging);
    return messaging;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, on first access from create().
     */
    static final ApplicationModule_Companion_ProvideFirebaseMessagingFactory INSTANCE = new ApplicationModule_Companion_ProvideFirebaseMessagingFactory();

    private InstanceHolder() {
    }
  }
}
