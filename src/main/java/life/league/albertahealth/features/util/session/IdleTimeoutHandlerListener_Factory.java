/*
 * Builds IdleTimeoutHandlerListener objects from five injected Providers: context, process
 * lifecycle owner, SessionUtils, Auth0Authenticator and ActivityTracking. create stores the
 * providers. Each get() reads every provider once and passes the values, in constructor order, to
 * newInstance, which calls the listener's constructor. The factory caches nothing, so each get()
 * yields a new listener.
 */
package life.league.albertahealth.features.util.session;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.util.ActivityTracking;
import life.league.core.util.SessionUtils;

public final class IdleTimeoutHandlerListener_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider processLifecycleOwnerProvider;

  private final Provider sessionUtilsProvider;

  private final Provider auth0AuthenticatorProvider;

  private final Provider activityTrackingProvider;

  /**
   * Private so instances come only through create; the five providers stay fixed for the factory's
   * lifetime.
   */
  private IdleTimeoutHandlerListener_Factory(Provider contextProvider,
      Provider processLifecycleOwnerProvider,
      Provider sessionUtilsProvider,
      Provider auth0AuthenticatorProvider,
      Provider activityTrackingProvider) {
    this.contextProvider = contextProvider;
    this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
    this.activityTrackingProvider = activityTrackingProvider;
  }

  @Override
  public IdleTimeoutHandlerListener get() {
    // Each cast assumes its provider yields exactly that type; a mismatched binding fails here
    // with ClassCastException, before the listener is built.
    return newInstance((Context) contextProvider.get(), (LifecycleOwner) processLifecycleOwnerProvider.get(), (SessionUtils) sessionUtilsProvider.get(), (Auth0Authenticator) auth0AuthenticatorProvider.get(), (ActivityTracking) activityTrackingProvider.get());
  }

  public static IdleTimeoutHandlerListener_Factory create(Provider contextProvider,
      Provider processLifecycleOwnerProvider,
      Provider sessionUtilsProvider,
      Provider auth0AuthenticatorProvider,
      Provider activityTrackingProvider) {
    return new IdleTimeoutHandlerListener_Factory(contextProvider, processLifecycleOwnerProvider, sessionUtilsProvider, auth0AuthenticatorProvider, activityTrackingProvider);
  }

  /**
   * Callers that already hold all five dependencies can use this directly, bypassing the
   * providers.
   */
  public static IdleTimeoutHandlerListener newInstance(Context context,
      LifecycleOwner processLifecycleOwner,
      SessionUtils sessionUtils, Auth0Authenticator auth0Authenticator,
      ActivityTracking activityTracking) {
    return new IdleTimeoutHandlerListener(context, processLifecycleOwner, sessionUtils, auth0Authenticator, activityTracking);
  }
}
