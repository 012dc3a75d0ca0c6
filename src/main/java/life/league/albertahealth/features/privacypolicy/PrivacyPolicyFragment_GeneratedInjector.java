/*
 * Declares the injection entry point that Hilt_PrivacyPolicyFragment.inject casts its component to
 * and calls.
 */
package life.league.albertahealth.features.privacypolicy;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
