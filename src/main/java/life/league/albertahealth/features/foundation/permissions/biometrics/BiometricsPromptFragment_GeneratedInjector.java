/*
 * Declares the single method a component implements to inject a BiometricsPromptFragment.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics;

public interface BiometricsPromptFragment_GeneratedInjector {
  void injectBiometricsPromptFragment(BiometricsPromptFragment biometricsPromptFragment);
}
