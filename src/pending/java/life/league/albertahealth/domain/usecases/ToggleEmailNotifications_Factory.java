package life.league.albertahealth.domain.usecases;

import kk.e_2;

import life.league.core.repository.UserRepository;

/**
 * Returns a new ToggleEmailNotifications on each get(). A provider that yields anything but a
 * UserRepository throws ClassCastException there.
 */
public final class ToggleEmailNotifications_Factory implements e_2 {
  private final e_2 userRepositoryProvider;

  private ToggleEmailNotifications_Factory(e_2 userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ToggleEmailNotifications get() {
    return newInstance((UserRepository) userRepositoryProvider.get());
  }

  public static ToggleEmailNotifications_Factory create(
      e_2 userRepositoryProvider) {
    return new ToggleEmailNotifications_Factory(userRepositoryProvider);
  }

  public static ToggleEmailNotifications newInstance(UserRepository userRepository) {
    return new ToggleEmailNotifications(userRepository);
  }
}
