/*
 * Provider that builds a new SettingsViewModel on every get() call. Each time, it resolves the
 * SettingItemsRepository from the stored provider. create() only stores that provider, so nothing
 * is resolved until get() runs.
 */
package life.league.albertahealth.features.settings;

import javax.inject.Provider;

import life.league.albertahealth.features.settings.data.SettingItemsRepository;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private final Provider<SettingItemsRepository> settingsRepositoryProvider;

  private SettingsViewModel_Factory(
      Provider<SettingItemsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingItemsRepository> settingsRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider);
  }

  /**
   * Static path shared by get() and by code that already holds a repository instance.
   */
  public static SettingsViewModel newInstance(SettingItemsRepository settingsRepository) {
    return new SettingsViewModel(settingsRepository);
  }
}
