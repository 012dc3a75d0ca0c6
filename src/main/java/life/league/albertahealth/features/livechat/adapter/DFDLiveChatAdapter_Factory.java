/*
 * Supplies DFDLiveChatAdapter instances. create captures four providers, and get draws one value
 * from each in constructor order (session use case, credentials repository, coroutine scope,
 * string provider) and passes them to newInstance. Nothing is cached here, so each get call builds
 * a new adapter, and whether the four dependencies are shared depends only on the providers given
 * to create.
 */
package life.league.albertahealth.features.livechat.adapter;

import kotlinx.coroutines.CoroutineScope;

import app.http.PartnerCredentialsRepository;

import javax.inject.Provider;

import life.league.albertahealth.features.livechat.usecase.CreateDFDSessionUseCase;
import life.league.albertahealth.features.util.GetStringProvider;

public final class DFDLiveChatAdapter_Factory implements Provider {
  private final Provider createDFDSessionProvider;

  private final Provider partnerCredentialsRepositoryProvider;

  private final Provider scopeProvider;

  private final Provider stringProvider;

  private DFDLiveChatAdapter_Factory(
      Provider createDFDSessionProvider,
      Provider partnerCredentialsRepositoryProvider,
      Provider scopeProvider, Provider stringProvider) {
    this.createDFDSessionProvider = createDFDSessionProvider;
    this.partnerCredentialsRepositoryProvider = partnerCredentialsRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DFDLiveChatAdapter get() {
    // Argument order must match newInstance's parameters. The casts are unchecked against the raw
    // providers and fail with ClassCastException if a provider is bound to the wrong type.
    return newInstance((CreateDFDSessionUseCase) createDFDSessionProvider.get(), (PartnerCredentialsRepository) partnerCredentialsRepositoryProvider.get(), (CoroutineScope) scopeProvider.get(), (GetStringProvider) stringProvider.get());
  }

  public static DFDLiveChatAdapter_Factory create(
      Provider createDFDSessionProvider,
      Provider partnerCredentialsRepositoryProvider,
      Provider scopeProvider, Provider stringProvider) {
    return new DFDLiveChatAdapter_Factory(createDFDSessionProvider, partnerCredentialsRepositoryProvider, scopeProvider, stringProvider);
  }

  /**
   * Builds an adapter directly from ready values, without going through providers.
   */
  public static DFDLiveChatAdapter newInstance(CreateDFDSessionUseCase createDFDSession,
      PartnerCredentialsRepository partnerCredentialsRepository, CoroutineScope scope,
      GetStringProvider stringProvider) {
    return new DFDLiveChatAdapter(createDFDSession, partnerCredentialsRepository, scope, stringProvider);
  }
}
