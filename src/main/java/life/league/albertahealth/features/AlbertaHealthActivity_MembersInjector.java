/*
 * Fills four fields of an AlbertaHealthActivity from Dagger providers. create stores the
 * providers, and injectMembers takes one value from each provider per call. Each value goes to a
 * static setter that writes the activity's field directly, so those fields must stay visible to
 * this package. The static setters also work on their own, for example to place a test double in
 * one field.
 */
package life.league.albertahealth.features;

import javax.inject.Provider;

import life.league.albertahealth.features.util.session.IdleTimeoutHandlerListener;
import life.league.albertahealth.features.util.session.SessionExpiryHandler;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.util.SessionUtils;

import dagger.MembersInjector;

public final class AlbertaHealthActivity_MembersInjector implements MembersInjector {
  private final Provider sessionExpiryHandlerProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider idleTimeoutHandlerProvider;

  private final Provider sessionUtilsProvider;

  private AlbertaHealthActivity_MembersInjector(
      Provider sessionExpiryHandlerProvider,
      Provider analyticsTrackerProvider,
      Provider idleTimeoutHandlerProvider,
      Provider sessionUtilsProvider) {
    this.sessionExpiryHandlerProvider = sessionExpiryHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.idleTimeoutHandlerProvider = idleTimeoutHandlerProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector create(
      Provider sessionExpiryHandlerProvider,
      Provider analyticsTrackerProvider,
      Provider idleTimeoutHandlerProvider,
      Provider sessionUtilsProvider) {
    return new AlbertaHealthActivity_MembersInjector(sessionExpiryHandlerProvider, analyticsTrackerProvider, idleTimeoutHandlerProvider, sessionUtilsProvider);
  }

  /**
   * Untyped entry point of the MembersInjector interface; anything other than an
   * AlbertaHealthActivity throws ClassCastException at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((AlbertaHealthActivity) instance);
  }

  /**
   * Fields are set in a fixed order: session expiry handler, analytics tracker, idle timeout
   * handler, session utils. Each provider's get runs once per call, so whether activities share an
   * instance depends on that provider.
   */
  public void injectMembers(AlbertaHealthActivity instance) {
    injectSessionExpiryHandler(instance, (SessionExpiryHandler) sessionExpiryHandlerProvider.get());
    injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    injectIdleTimeoutHandler(instance, (IdleTimeoutHandlerListener) idleTimeoutHandlerProvider.get());
    injectSessionUtils(instance, (SessionUtils) sessionUtilsProvider.get());
  }

  public static void injectSessionExpiryHandler(AlbertaHealthActivity instance,
      SessionExpiryHandler sessionExpiryHandler) {
    instance.sessionExpiryHandler = sessionExpiryHandler;
  }

  public static void injectAnalyticsTracker(AlbertaHealthActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectIdleTimeoutHandler(AlbertaHealthActivity instance,
      IdleTimeoutHandlerListener idleTimeoutHandler) {
    instance.idleTimeoutHandler = idleTimeoutHandler;
  }

  public static void injectSessionUtils(AlbertaHealthActivity instance,
      SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
