/*
 * Implemented by the fragment component so that Hilt_LoginFragment.inject can fill in a
 * LoginFragment.
 */
package life.league.albertahealth.features.foundation.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
