/*
 * Builds TabNavItemProvider instances for dependency injection. create wraps a provider of
 * LeagueCommonServices, and each get call pulls one value from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package life.league.albertahealth.features.navhost.provider;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

public final class TabNavItemProvider_Factory implements Provider<TabNavItemProvider> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private TabNavItemProvider_Factory(Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public TabNavItemProvider get() {
    // Asks the provider anew on every call, so whether separate TabNavItemProvider instances share
    // one LeagueCommonServices depends on how that provider is scoped.
    return newInstance(leagueCommonServicesProvider.get());
  }

  public static TabNavItemProvider_Factory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new TabNavItemProvider_Factory(leagueCommonServicesProvider);
  }

  public static TabNavItemProvider newInstance(LeagueCommonServices leagueCommonServices) {
    return new TabNavItemProvider(leagueCommonServices);
  }
}
