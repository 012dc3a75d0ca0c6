/*
 * Builds a CheckIfDialogWasShownUseCase around an AppUpdatePreferencesRepository taken from the
 * injected provider. A new use case is made on every get() call, and instances come only from
 * create().
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository;

public final class CheckIfDialogWasShownUseCase_Factory implements Provider {
  private final Provider updateStorageRepositoryProvider;

  private CheckIfDialogWasShownUseCase_Factory(
      Provider updateStorageRepositoryProvider) {
    this.updateStorageRepositoryProvider = updateStorageRepositoryProvider;
  }

  @Override
  public CheckIfDialogWasShownUseCase get() {
    // The repository provider is read on each call; whether the repository itself is shared
    // depends on that provider's scoping.
    return newInstance((AppUpdatePreferencesRepository) updateStorageRepositoryProvider.get());
  }

  public static CheckIfDialogWasShownUseCase_Factory create(
      Provider updateStorageRepositoryProvider) {
    return new CheckIfDialogWasShownUseCase_Factory(updateStorageRepositoryProvider);
  }

  public static CheckIfDialogWasShownUseCase newInstance(
      AppUpdatePreferencesRepository updateStorageRepository) {
    return new CheckIfDialogWasShownUseCase(updateStorageRepository);
  }
}
