/*
 * Supplies a CoroutineScope from ApplicationModule.Companion on every get(). Nothing is kept here,
 * so whether callers share one scope depends on that method.
 */
package life.league.albertahealth.injection;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideCoroutineScopeFactory implements Provider {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static ApplicationModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    CoroutineScope scope = ApplicationModule.Companion.provideCoroutineScope();
    // Null scopes are rejected with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * Single factory instance, created lazily and returned by every create() call.
   */
  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new ApplicationModule_Companion_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
