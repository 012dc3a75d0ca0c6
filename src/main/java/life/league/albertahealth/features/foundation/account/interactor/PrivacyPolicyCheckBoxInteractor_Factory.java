/*
 * Builds PrivacyPolicyCheckBoxInteractor objects for Dagger from four providers: a saved state
 * handle, a user info repository, a string provider and a coroutine scope. create() wraps the
 * providers, get() resolves them in that order, and newInstance calls the constructor with the
 * resolved values.
 */
package life.league.albertahealth.features.foundation.account.interactor;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.features.util.GetStringProvider;

import kotlinx.coroutines.CoroutineScope;

public final class PrivacyPolicyCheckBoxInteractor_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider userInfoRepositoryProvider;

  private final Provider stringProvider;

  private final Provider scopeProvider;

  private PrivacyPolicyCheckBoxInteractor_Factory(Provider savedStateHandleProvider,
      Provider userInfoRepositoryProvider,
      Provider stringProvider, Provider scopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.stringProvider = stringProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PrivacyPolicyCheckBoxInteractor get() {
    // Every provider is asked again on each call, so whether values are shared depends on the
    // providers. A value of the wrong type fails its cast with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UserInfoRepository) userInfoRepositoryProvider.get(), (GetStringProvider) stringProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static PrivacyPolicyCheckBoxInteractor_Factory create(
      Provider savedStateHandleProvider,
      Provider userInfoRepositoryProvider,
      Provider stringProvider, Provider scopeProvider) {
    return new PrivacyPolicyCheckBoxInteractor_Factory(savedStateHandleProvider, userInfoRepositoryProvider, stringProvider, scopeProvider);
  }

  public static PrivacyPolicyCheckBoxInteractor newInstance(SavedStateHandle savedStateHandle,
      UserInfoRepository userInfoRepository, GetStringProvider stringProvider,
      CoroutineScope scope) {
    return new PrivacyPolicyCheckBoxInteractor(savedStateHandle, userInfoRepository, stringProvider, scope);
  }
}
