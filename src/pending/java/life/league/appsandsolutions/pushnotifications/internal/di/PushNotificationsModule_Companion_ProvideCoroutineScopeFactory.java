package life.league.appsandsolutions.pushnotifications.internal.di;

import io.sentry.config.a_2;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PushNotificationsModule_Companion_ProvideCoroutineScopeFactory implements Provider {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static PushNotificationsModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    CoroutineScope scope = PushNotificationsModule.Companion.provideCoroutineScope();
    // Every scope passes through a_2.s before it is returned.
    a_2.s(scope);
    return scope;
  }

  // The JVM creates INSTANCE the first time create() touches this holder, not before.
  public static final class InstanceHolder {
    static final PushNotificationsModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new PushNotificationsModule_Companion_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
