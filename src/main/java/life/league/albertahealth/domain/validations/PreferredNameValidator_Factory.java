/*
 * Creates PreferredNameValidator objects, which take no dependencies. create() always returns the
 * one factory held by InstanceHolder, while get() and newInstance build a new validator on each
 * call.
 */
package life.league.albertahealth.domain.validations;

import javax.inject.Provider;

public final class PreferredNameValidator_Factory implements Provider {
  @Override
  public PreferredNameValidator get() {
    return newInstance();
  }

  public static PreferredNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferredNameValidator newInstance() {
    return new PreferredNameValidator();
  }

  /**
   * The JVM creates INSTANCE once, when this holder class is first initialized, and runs that
   * initialization only once even with concurrent callers.
   */
  public static final class InstanceHolder {
    static final PreferredNameValidator_Factory INSTANCE = new PreferredNameValidator_Factory();

    private InstanceHolder() {}
  }
}
