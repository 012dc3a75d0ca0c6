/*
 * Builds PreferredNameInteractor objects for Dagger. The factory is made only through create(),
 * because its constructor is private, and it keeps four raw providers. Each get() pulls one value
 * from every provider, casts it and passes the values in constructor order to newInstance.
 * newInstance can also be called directly with ready values, which skips the providers.
 */
package life.league.albertahealth.features.foundation.account.interactor;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.domain.usecases.UpdatePreferredNameUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class PreferredNameInteractor_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider updatePreferredNameUseCaseProvider;

  private final Provider userInfoRepositoryProvider;

  private final Provider coroutineScopeProvider;

  private PreferredNameInteractor_Factory(Provider savedStateHandleProvider,
      Provider updatePreferredNameUseCaseProvider,
      Provider userInfoRepositoryProvider,
      Provider coroutineScopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updatePreferredNameUseCaseProvider = updatePreferredNameUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PreferredNameInteractor get() {
    // The providers are untyped, so a provider that yields the wrong type throws
    // ClassCastException here. Every call queries all four providers and returns a new interactor,
    // because this class caches nothing.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UpdatePreferredNameUseCase) updatePreferredNameUseCaseProvider.get(), (UserInfoRepository) userInfoRepositoryProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static PreferredNameInteractor_Factory create(
      Provider savedStateHandleProvider,
      Provider updatePreferredNameUseCaseProvider,
      Provider userInfoRepositoryProvider,
      Provider coroutineScopeProvider) {
    return new PreferredNameInteractor_Factory(savedStateHandleProvider, updatePreferredNameUseCaseProvider, userInfoRepositoryProvider, coroutineScopeProvider);
  }

  public static PreferredNameInteractor newInstance(SavedStateHandle savedStateHandle,
      UpdatePreferredNameUseCase updatePreferredNameUseCase,
      UserInfoRepository userInfoRepository, CoroutineScope coroutineScope) {
    return new PreferredNameInteractor(savedStateHandle, updatePreferredNameUseCase, userInfoRepository, coroutineScope);
  }
}
