/*
 * Builds a CheckUpdateShownUseCase from an AppUpdatePreferencesRepository supplied by the injected
 * provider. It has a private constructor and a static create(), and newInstance calls the use case
 * constructor directly with no null check.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository;

public final class CheckUpdateShownUseCase_Factory implements Provider {
  private final Provider updateStorageRepositoryProvider;

  private CheckUpdateShownUseCase_Factory(
      Provider updateStorageRepositoryProvider) {
    this.updateStorageRepositoryProvider = updateStorageRepositoryProvider;
  }

  @Override
  public CheckUpdateShownUseCase get() {
    // Each call reads the provider and returns a new use case; nothing is cached by this factory.
    return newInstance((AppUpdatePreferencesRepository) updateStorageRepositoryProvider.get());
  }

  public static CheckUpdateShownUseCase_Factory create(
      Provider updateStorageRepositoryProvider) {
    return new CheckUpdateShownUseCase_Factory(updateStorageRepositoryProvider);
  }

  public static CheckUpdateShownUseCase newInstance(
      AppUpdatePreferencesRepository updateStorageRepository) {
    return new CheckUpdateShownUseCase(updateStorageRepository);
  }
}
