/*
 * Supplies a CoroutineScope for dependency injection by calling the module companion's
 * provideCoroutineScope and rejecting a null result. create returns one shared factory instance,
 * and get() forwards to the static method. That method calls the companion again on each call, so
 * this class caches no scope.
 */
package life.league.appsandsolutions.pushnotifications.internal.di;

import dagger.internal.Preconditions;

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
    // Every scope passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on first use, so the singleton is created lazily and
     * only once, even across threads.
     */
    static final PushNotificationsModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new PushNotificationsModule_Companion_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
