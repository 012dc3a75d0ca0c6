/*
 * Supplies a CoroutineDispatcher from LeagueSdkModule with no inputs, so one stateless factory
 * instance serves every caller of create().
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LeagueSdkModule_ProvideCoroutineBackgroundDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineBackgroundDispatcher();
  }

  public static LeagueSdkModule_ProvideCoroutineBackgroundDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideCoroutineBackgroundDispatcher() {
    CoroutineDispatcher dispatcher = LeagueSdkModule.INSTANCE.provideCoroutineBackgroundDispatcher();
    dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * The JVM initialises INSTANCE only when create() first touches this nested class. Class
   * initialisation runs once, so concurrent first calls still share one instance.
   */
  public static final class InstanceHolder {
    static final LeagueSdkModule_ProvideCoroutineBackgroundDispatcherFactory INSTANCE = new LeagueSdkModule_ProvideCoroutineBackgroundDispatcherFactory();

    private InstanceHolder() {}
  }
}
