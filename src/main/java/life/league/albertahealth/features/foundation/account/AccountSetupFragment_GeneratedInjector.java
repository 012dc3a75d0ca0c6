/*
 * Declares the call a component must offer so Hilt_AccountSetupFragment can inject an
 * AccountSetupFragment.
 */
package life.league.albertahealth.features.foundation.account;

public interface AccountSetupFragment_GeneratedInjector {
  void injectAccountSetupFragment(AccountSetupFragment accountSetupFragment);
}
