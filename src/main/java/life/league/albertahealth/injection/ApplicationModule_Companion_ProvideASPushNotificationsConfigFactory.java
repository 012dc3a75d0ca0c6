/*
 * Supplies ASPushNotificationsConfig by calling ApplicationModule.Companion on every get(). The
 * factory needs no inputs, so it is shared as one instance.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.appsandsolutions.pushnotifications.ASPushNotificationsConfig;

public final class ApplicationModule_Companion_ProvideASPushNotificationsConfigFactory implements Provider {
  @Override
  public ASPushNotificationsConfig get() {
    return provideASPushNotificationsConfig();
  }

  public static ApplicationModule_Companion_ProvideASPushNotificationsConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ASPushNotificationsConfig provideASPushNotificationsConfig() {
    ASPushNotificationsConfig config = ApplicationModule.Companion.provideASPushNotificationsConfig();
    // Throws NullPointerException if the companion returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on first access through create().
   */
  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideASPushNotificationsConfigFactory INSTANCE = new ApplicationModule_Companion_ProvideASPushNotificationsConfigFactory();

    private InstanceHolder() {
    }
  }
}
