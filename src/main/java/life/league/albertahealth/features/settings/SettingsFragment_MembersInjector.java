/*
 * Dagger members injector that sets SettingsFragment's authenticator field, taking a value from
 * its provider on each injectMembers call.
 */
package life.league.albertahealth.features.settings;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Auth0Authenticator> authenticatorProvider;

  private SettingsFragment_MembersInjector(Provider<Auth0Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new SettingsFragment_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Calls get() once per injection; whether the instance is shared depends on the provider's
    // scope.
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * Static so component code can assign an already resolved authenticator directly. This requires
   * the field to be non-private.
   */
  public static void injectAuthenticator(SettingsFragment instance, Auth0Authenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
