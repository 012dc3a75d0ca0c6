/*
 * Injection hook the generated component is cast to when injecting EditPreferredNameFragment.
 */
package life.league.albertahealth.features.profile.editpreferredname;

public interface EditPreferredNameFragment_GeneratedInjector {
  void injectEditPreferredNameFragment(EditPreferredNameFragment editPreferredNameFragment);
}
