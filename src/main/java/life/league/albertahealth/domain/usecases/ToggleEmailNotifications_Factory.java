/*
 * Builds ToggleEmailNotifications objects from a single UserRepository provider. create() wraps
 * the provider, and each get() fetches the repository, casts it and passes it through newInstance
 * to the constructor. Every call therefore yields a new instance.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class ToggleEmailNotifications_Factory implements Provider {
  private final Provider userRepositoryProvider;

  private ToggleEmailNotifications_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ToggleEmailNotifications get() {
    return newInstance((UserRepository) userRepositoryProvider.get());
  }

  public static ToggleEmailNotifications_Factory create(
      Provider userRepositoryProvider) {
    return new ToggleEmailNotifications_Factory(userRepositoryProvider);
  }

  public static ToggleEmailNotifications newInstance(UserRepository userRepository) {
    return new ToggleEmailNotifications(userRepository);
  }
}
