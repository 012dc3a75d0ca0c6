/*
 * Supplies OnUserSignOutListener instances from four providers: the cookie manager, the session
 * utilities, the onboarding repository and the Auth0 authenticator. create() stores the providers,
 * get() resolves them, and newInstance hands the four values to the listener's constructor in that
 * same order.
 */
package life.league.albertahealth.core.auth;

import android.webkit.CookieManager;

import javax.inject.Provider;

import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.util.SessionUtils;

public final class OnUserSignOutListener_Factory implements Provider<OnUserSignOutListener> {
  /**
   * There is one provider field per constructor argument of the listener, and each is read only in
   * get().
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private OnUserSignOutListener_Factory(Provider<CookieManager> cookieManagerProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
  }

  public static OnUserSignOutListener_Factory create(
      Provider<CookieManager> cookieManagerProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider) {
    return new OnUserSignOutListener_Factory(cookieManagerProvider, sessionUtilsProvider, onboardingRepositoryProvider, auth0AuthenticatorProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand; its parameter order
   * mirrors the listener constructor.
   */
  public static OnUserSignOutListener newInstance(CookieManager cookieManager,
      SessionUtils sessionUtils, OnboardingRepository onboardingRepository,
      Auth0Authenticator auth0Authenticator) {
    return new OnUserSignOutListener(cookieManager, sessionUtils, onboardingRepository, auth0Authenticator);
  }

  /**
   * Providers are resolved left to right, starting with the cookie manager, every time get() runs,
   * and each call returns a new listener.
   */
  @Override
  public OnUserSignOutListener get() {
    return newInstance(cookieManagerProvider.get(), sessionUtilsProvider.get(), onboardingRepositoryProvider.get(), auth0AuthenticatorProvider.get());
  }
}
