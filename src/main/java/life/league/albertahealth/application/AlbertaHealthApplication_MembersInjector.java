/*
 * create wraps three Providers, and injectMembers hands their values to the static inject*
 * setters, which assign the fields directly. The providers are raw-typed, so a value of the wrong
 * type fails only at injection, as a ClassCastException from the casts.
 */
package life.league.albertahealth.application;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.Set;

import life.league.appsandsolutions.appinitializer.ApplicationInitializer;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;
import life.league.core.util.ActivityTracking;

/**
 * Fills AlbertaHealthApplication's three fields from the three values handed to create, keeping
 * each value as given.
 */
public final class AlbertaHealthApplication_MembersInjector implements MembersInjector {
  /**
   * Providers are kept rather than values, so each injection asks again; whether that yields the
   * same object depends on the provider's scope.
   */
  private final Provider commonServicesProvider;

  private final Provider activityTrackingProvider;

  private final Provider appInitializersProvider;

  /**
   * Private, so instances come only from create.
   */
  private AlbertaHealthApplication_MembersInjector(Provider commonServicesProvider,
      Provider activityTrackingProvider, Provider appInitializersProvider) {
    this.commonServicesProvider = commonServicesProvider;
    this.activityTrackingProvider = activityTrackingProvider;
    this.appInitializersProvider = appInitializersProvider;
  }

  public static MembersInjector create(Provider commonServicesProvider,
      Provider activityTrackingProvider, Provider appInitializersProvider) {
    return new AlbertaHealthApplication_MembersInjector(commonServicesProvider, activityTrackingProvider, appInitializersProvider);
  }

  /**
   * Bridge for the raw MembersInjector interface; any instance that is not an
   * AlbertaHealthApplication throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AlbertaHealthApplication) instance);
  }

  /**
   * Calls get() on each stored value once per injection, in field order.
   */
  @SuppressWarnings("unchecked")
  public void injectMembers(AlbertaHealthApplication instance) {
    injectCommonServices(instance, (LeagueStandaloneSdkCommonServices) commonServicesProvider.get());
    injectActivityTracking(instance, (ActivityTracking) activityTrackingProvider.get());
    // The Set cast is unchecked, so a wrong element type surfaces only when an element is read.
    injectAppInitializers(instance, (Set<ApplicationInitializer>) appInitializersProvider.get());
  }

  /**
   * These setters are static and assign fields directly, so the target fields must not be
   * private.
   */
  @SuppressWarnings("unchecked")
  public static void injectCommonServices(AlbertaHealthApplication instance,
      LeagueStandaloneSdkCommonServices commonServices) {
    // No null check: a null from the provider is stored as is.
    instance.commonServices = commonServices;
  }

  public static void injectActivityTracking(AlbertaHealthApplication instance,
      ActivityTracking activityTracking) {
    instance.activityTracking = activityTracking;
  }

  public static void injectAppInitializers(AlbertaHealthApplication instance,
      Set<ApplicationInitializer> appInitializers) {
    instance.appInitializers = appInitializers;
  }
}
