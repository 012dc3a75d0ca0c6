/*
 * Builds UserInfoRepository objects for Dagger. get() resolves a UserRepository, an API and a
 * CoroutineScope from its providers and hands them to newInstance, which constructs a fresh
 * repository.
 */
package life.league.albertahealth.features.foundation.account.interactor;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;
import life.league.networking.socket.API;

import kotlinx.coroutines.CoroutineScope;

public final class UserInfoRepository_Factory implements Provider {
  private final Provider userRepositoryProvider;

  private final Provider apiProvider;

  private final Provider scopeProvider;

  private UserInfoRepository_Factory(Provider userRepositoryProvider,
      Provider apiProvider, Provider scopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiProvider = apiProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Provider order here must match newInstance's parameter order, because every argument is cast
    // to a fixed type.
    return newInstance((UserRepository) userRepositoryProvider.get(), (API) apiProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider userRepositoryProvider,
      Provider apiProvider, Provider scopeProvider) {
    return new UserInfoRepository_Factory(userRepositoryProvider, apiProvider, scopeProvider);
  }

  public static UserInfoRepository newInstance(UserRepository userRepository, API api,
      CoroutineScope scope) {
    return new UserInfoRepository(userRepository, api, scope);
  }
}
