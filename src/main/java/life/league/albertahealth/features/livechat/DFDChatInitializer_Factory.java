/*
 * Builds DFDChatInitializer objects for Dagger. create stores two providers, and each get call
 * pulls a LeagueCommonServices and a BuildFlavor from them and hands both to newInstance, so every
 * call yields a new initializer.
 */
package life.league.albertahealth.features.livechat;

import javax.inject.Provider;

import life.league.albertahealth.environment.BuildFlavor;
import life.league.core.commonservices.LeagueCommonServices;

public final class DFDChatInitializer_Factory implements Provider {
  private final Provider leagueCommonServicesProvider;

  private final Provider buildFlavorProvider;

  private DFDChatInitializer_Factory(Provider leagueCommonServicesProvider,
      Provider buildFlavorProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
    this.buildFlavorProvider = buildFlavorProvider;
  }

  @Override
  public DFDChatInitializer get() {
    // The raw providers are cast here, so a provider yielding another type fails with
    // ClassCastException on this call, not when create runs.
    return newInstance((LeagueCommonServices) leagueCommonServicesProvider.get(),
        (BuildFlavor) buildFlavorProvider.get());
  }

  public static DFDChatInitializer_Factory create(
      Provider leagueCommonServicesProvider,
      Provider buildFlavorProvider) {
    return new DFDChatInitializer_Factory(leagueCommonServicesProvider, buildFlavorProvider);
  }

  public static DFDChatInitializer newInstance(LeagueCommonServices leagueCommonServices,
      BuildFlavor buildFlavor) {
    return new DFDChatInitializer(leagueCommonServices, buildFlavor);
  }
}
