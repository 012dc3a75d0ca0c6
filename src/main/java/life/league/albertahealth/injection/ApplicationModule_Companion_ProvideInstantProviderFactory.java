/*
 * Supplies a Function0 from ApplicationModule.Companion.provideInstantProvider on every get(). The
 * factory has no inputs and is shared through its holder.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ApplicationModule_Companion_ProvideInstantProviderFactory implements Provider {
  @Override
  public Function0 get() {
    return provideInstantProvider();
  }

  public static ApplicationModule_Companion_ProvideInstantProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function0 provideInstantProvider() {
    // Typed as a raw Function0, so whatever its invoke() returns comes back as Object and callers
    // must cast it.
    Function0 provider = ApplicationModule.Companion.provideInstantProvider();
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * Created once by the JVM on first access.
   */
  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideInstantProviderFactory INSTANCE = new ApplicationModule_Companion_ProvideInstantProviderFactory();

    private InstanceHolder() {
    }
  }
}
