package life.league.albertahealth.features.foundation.login;

import inject.FactoryProvider;

import providers.InstanceFactory;
import javax.inject.Provider;

/**
 * Exposes LoginDelegate_Factory through the LoginDelegate.Factory interface by forwarding the
 * callback unchanged.
 */
public final class LoginDelegate_Factory_Impl implements LoginDelegate.Factory {
  private final LoginDelegate_Factory delegateFactory;

  public LoginDelegate_Factory_Impl(LoginDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginDelegate create(OnLoginUiAction onPostUiAction) {
    return delegateFactory.get(onPostUiAction);
  }

  public static Provider<LoginDelegate.Factory> createFactoryProvider(
      LoginDelegate_Factory delegateFactory) {
    // Both creators wrap one Impl instance, so every request returns that same factory object.
    return new InstanceFactory(new LoginDelegate_Factory_Impl(delegateFactory));
  }

  public static FactoryProvider create(LoginDelegate_Factory delegateFactory) {
    return new InstanceFactory(new LoginDelegate_Factory_Impl(delegateFactory));
  }
}
