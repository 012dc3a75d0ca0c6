/*
 * Stateless provider for RetryEventsDelegate. create() hands out the single holder-owned factory,
 * and each get() constructs a fresh delegate.
 */
package life.league.albertahealth.features.util;

import javax.inject.Provider;

public final class RetryEventsDelegate_Factory implements Provider<RetryEventsDelegate> {
  @Override
  public RetryEventsDelegate get() {
    return newInstance();
  }

  public static RetryEventsDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryEventsDelegate newInstance() {
    return new RetryEventsDelegate();
  }

  /**
   * Initialized through class loading on the first create() call, with no explicit locking.
   */
  public static final class InstanceHolder {
    static final RetryEventsDelegate_Factory INSTANCE = new RetryEventsDelegate_Factory();

    private InstanceHolder() {
    }
  }
}
