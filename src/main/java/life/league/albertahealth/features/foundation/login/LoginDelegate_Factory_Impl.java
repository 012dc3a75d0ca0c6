/*
 * Adapts LoginDelegate_Factory to the LoginDelegate.Factory interface that LoginFragment receives.
 * Each create is forwarded to the factory's get, together with the caller's callback.
 */
package life.league.albertahealth.features.foundation.login;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class LoginDelegate_Factory_Impl implements LoginDelegate.Factory {
  private final LoginDelegate_Factory delegateFactory;

  public LoginDelegate_Factory_Impl(LoginDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginDelegate create(OnLoginUiAction onPostUiAction) {
    return delegateFactory.get(onPostUiAction);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory. They differ only in the
   * Provider type they return.
   */
  public static Provider<LoginDelegate.Factory> createFactoryProvider(
      LoginDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new LoginDelegate_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginDelegate.Factory> create(LoginDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new LoginDelegate_Factory_Impl(delegateFactory));
  }
}
