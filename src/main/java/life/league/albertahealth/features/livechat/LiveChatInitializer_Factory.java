/*
 * Builds LiveChatInitializer objects. get reads LeagueCommonServices eagerly but passes the live
 * chat client only as a Lazy, so the client is not requested from its provider until the
 * initializer first asks for it.
 */
package life.league.albertahealth.features.livechat;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

public final class LiveChatInitializer_Factory implements Provider {
  private final Provider leagueCommonServicesProvider;

  private final Provider liveChatClientProvider;

  private LiveChatInitializer_Factory(
      Provider leagueCommonServicesProvider,
      Provider liveChatClientProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
    this.liveChatClientProvider = liveChatClientProvider;
  }

  @Override
  public LiveChatInitializer get() {
    // DoubleCheck.lazy wraps the provider anew on each call, so each initializer gets its own Lazy
    // that fetches the client once and then reuses it.
    return newInstance((LeagueCommonServices) leagueCommonServicesProvider.get(), DoubleCheck.lazy(liveChatClientProvider));
  }

  public static LiveChatInitializer_Factory create(
      Provider leagueCommonServicesProvider,
      Provider liveChatClientProvider) {
    return new LiveChatInitializer_Factory(leagueCommonServicesProvider, liveChatClientProvider);
  }

  public static LiveChatInitializer newInstance(LeagueCommonServices leagueCommonServices,
      Lazy liveChatClient) {
    return new LiveChatInitializer(leagueCommonServices, liveChatClient);
  }
}
