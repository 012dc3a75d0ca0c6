/*
 * Builds the LeagueStandaloneSdkCommonServices parameterised by Auth0Authenticator and
 * AlbertaHealthNavigation, the type that the authenticator, core navigation and
 * LeagueCommonServices factories in this package take as input. get() resolves an Android Context,
 * the BuildFlavor and the set of RouteInterceptors from three providers and passes them to
 * LeagueSdkModule.INSTANCE.provideCommonServices.
 */
package life.league.albertahealth.injection;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import life.league.albertahealth.application.AlbertaHealthNavigation;
import life.league.albertahealth.environment.BuildFlavor;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.navigation.interceptor.RouteInterceptor;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;

public final class LeagueSdkModule_ProvideCommonServicesFactory implements Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildFlavor> buildFlavorProvider;

  /**
   * Because this supplies a Set of RouteInterceptor, interceptors that are equal by equals are
   * collapsed before they reach the module. An empty set is passed on unchanged.
   */
  private final Provider<Set<RouteInterceptor>> interceptorsProvider;

  private LeagueSdkModule_ProvideCommonServicesFactory(Provider<Context> contextProvider,
      Provider<BuildFlavor> buildFlavorProvider,
      Provider<Set<RouteInterceptor>> interceptorsProvider) {
    this.contextProvider = contextProvider;
    this.buildFlavorProvider = buildFlavorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> get() {
    // The three providers are called in declaration order (Context, BuildFlavor, interceptors)
    // before the module runs, so a failure in an earlier one stops the later ones.
    return provideCommonServices(contextProvider.get(), buildFlavorProvider.get(), interceptorsProvider.get());
  }

  public static LeagueSdkModule_ProvideCommonServicesFactory create(
      Provider<Context> contextProvider, Provider<BuildFlavor> buildFlavorProvider,
      Provider<Set<RouteInterceptor>> interceptorsProvider) {
    return new LeagueSdkModule_ProvideCommonServicesFactory(contextProvider, buildFlavorProvider, interceptorsProvider);
  }

  public static LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> provideCommonServices(
      Context context, BuildFlavor buildFlavor, Set<RouteInterceptor> interceptors) {
    LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> services = LeagueSdkModule.INSTANCE.provideCommonServices(context, buildFlavor, interceptors);
    dagger.internal.Preconditions.checkNotNullFromProvides(services);
    return services;
  }
}
