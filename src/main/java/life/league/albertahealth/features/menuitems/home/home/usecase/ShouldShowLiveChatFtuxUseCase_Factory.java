/*
 * Builds ShouldShowLiveChatFtuxUseCase instances from two held providers, one for UserRepository
 * and one for FeatureFlagsRepository. create is the only way to get a factory, since the
 * constructor is private. get resolves both providers and hands the results to newInstance, which
 * can also be called directly with ready repositories.
 */
package life.league.albertahealth.features.menuitems.home.home.usecase;

import javax.inject.Provider;

import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.repository.UserRepository;

public final class ShouldShowLiveChatFtuxUseCase_Factory implements Provider<ShouldShowLiveChatFtuxUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private ShouldShowLiveChatFtuxUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public ShouldShowLiveChatFtuxUseCase get() {
    // Resolves the user repository before the feature flags one, matching the constructor's
    // argument order; nothing is kept between calls.
    return newInstance(userRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static ShouldShowLiveChatFtuxUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new ShouldShowLiveChatFtuxUseCase_Factory(userRepositoryProvider, featureFlagsRepositoryProvider);
  }

  public static ShouldShowLiveChatFtuxUseCase newInstance(UserRepository userRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new ShouldShowLiveChatFtuxUseCase(userRepository, featureFlagsRepository);
  }
}
