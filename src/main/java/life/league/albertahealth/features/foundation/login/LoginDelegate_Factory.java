/*
 * Assisted factory for LoginDelegate. The fragment, API, authenticator and background dispatcher
 * come from providers stored at construction. The OnLoginUiAction callback is supplied by the
 * caller on each get. Every get pulls fresh values from all four providers, so any sharing of
 * instances depends on how those providers are scoped.
 */
package life.league.albertahealth.features.foundation.login;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.networking.socket.API;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginDelegate_Factory {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<API> apiProvider;

  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  /**
   * Private constructor; instances come only from create.
   */
  private LoginDelegate_Factory(Provider<Fragment> fragmentProvider, Provider<API> apiProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.fragmentProvider = fragmentProvider;
    this.apiProvider = apiProvider;
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  public static LoginDelegate_Factory create(Provider<Fragment> fragmentProvider,
      Provider<API> apiProvider, Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new LoginDelegate_Factory(fragmentProvider, apiProvider, auth0AuthenticatorProvider, backgroundDispatcherProvider);
  }

  /**
   * Builds a delegate directly from values that are already resolved, without touching any
   * provider.
   */
  public static LoginDelegate newInstance(Fragment fragment, API api,
      Auth0Authenticator auth0Authenticator, CoroutineDispatcher backgroundDispatcher,
      OnLoginUiAction onPostUiAction) {
    return new LoginDelegate(fragment, api, auth0Authenticator, backgroundDispatcher, onPostUiAction);
  }

  public LoginDelegate get(OnLoginUiAction onPostUiAction) {
    // The argument order must match the LoginDelegate constructor: fragment, api, authenticator,
    // background dispatcher, then the caller's callback.
    return newInstance(fragmentProvider.get(), apiProvider.get(), auth0AuthenticatorProvider.get(), backgroundDispatcherProvider.get(), onPostUiAction);
  }
}
