/*
 * Injector the fragment component implements so Hilt_SettingsFragment can inject a
 * SettingsFragment.
 */
package life.league.albertahealth.features.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
