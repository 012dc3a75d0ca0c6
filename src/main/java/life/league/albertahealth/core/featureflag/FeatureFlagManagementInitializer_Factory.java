/*
 * Supplies FeatureFlagManagementInitializer instances: the factory holds a provider for the common
 * services object, and get() resolves it and passes it through newInstance to the constructor.
 */
package life.league.albertahealth.core.featureflag;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

public final class FeatureFlagManagementInitializer_Factory implements Provider<FeatureFlagManagementInitializer> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private FeatureFlagManagementInitializer_Factory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  public static FeatureFlagManagementInitializer_Factory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new FeatureFlagManagementInitializer_Factory(leagueCommonServicesProvider);
  }

  /**
   * Builds an initializer straight from a services instance that has already been obtained, with
   * no provider involved.
   */
  public static FeatureFlagManagementInitializer newInstance(
      LeagueCommonServices leagueCommonServices) {
    return new FeatureFlagManagementInitializer(leagueCommonServices);
  }

  /**
   * Each call builds a fresh initializer.
   */
  @Override
  public FeatureFlagManagementInitializer get() {
    return newInstance(leagueCommonServicesProvider.get());
  }
}
