/*
 * Builds SessionExpiryHandler objects. create keeps Providers for a FragmentActivity, an API and
 * SessionUtils. Each get() reads all three and passes them to newInstance, which calls the
 * handler's constructor. No handler is cached, so every get() returns a new one, tied to whatever
 * activity the provider returns at that moment.
 */
package life.league.albertahealth.features.util.session;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;
import life.league.networking.socket.API;

public final class SessionExpiryHandler_Factory implements Provider {
  private final Provider activityProvider;

  private final Provider apiProvider;

  private final Provider sessionUtilsProvider;

  private SessionExpiryHandler_Factory(Provider activityProvider,
      Provider apiProvider, Provider sessionUtilsProvider) {
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  @Override
  public SessionExpiryHandler get() {
    return newInstance((FragmentActivity) activityProvider.get(), (API) apiProvider.get(), (SessionUtils) sessionUtilsProvider.get());
  }

  public static SessionExpiryHandler_Factory create(
      Provider activityProvider, Provider apiProvider,
      Provider sessionUtilsProvider) {
    return new SessionExpiryHandler_Factory(activityProvider, apiProvider, sessionUtilsProvider);
  }

  /**
   * Static, so callers already holding the three values can build a handler without a factory.
   */
  public static SessionExpiryHandler newInstance(FragmentActivity activity, API api,
      SessionUtils sessionUtils) {
    return new SessionExpiryHandler(activity, api, sessionUtils);
  }
}
