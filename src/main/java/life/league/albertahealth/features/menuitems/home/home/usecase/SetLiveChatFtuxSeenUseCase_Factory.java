/*
 * Builds SetLiveChatFtuxSeenUseCase instances from a held UserRepository provider. create wraps
 * the provider in a factory, and each get call pulls a repository from it and passes it to
 * newInstance, which calls the constructor directly.
 */
package life.league.albertahealth.features.menuitems.home.home.usecase;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class SetLiveChatFtuxSeenUseCase_Factory implements Provider<SetLiveChatFtuxSeenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private SetLiveChatFtuxSeenUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetLiveChatFtuxSeenUseCase get() {
    // Asks the provider anew on every call, so no use case is kept here.
    return newInstance(userRepositoryProvider.get());
  }

  public static SetLiveChatFtuxSeenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SetLiveChatFtuxSeenUseCase_Factory(userRepositoryProvider);
  }

  public static SetLiveChatFtuxSeenUseCase newInstance(UserRepository userRepository) {
    return new SetLiveChatFtuxSeenUseCase(userRepository);
  }
}
