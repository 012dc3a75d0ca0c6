/*
 * Supplies a CoroutineScope for injection. Each get() reads the current ViewModelLifecycle from
 * the wrapped provider and has ViewModelModule.INSTANCE build a scope for it. The static
 * provideCoroutineScope lets callers that already hold a lifecycle skip the factory instance.
 */
package life.league.albertahealth.injection;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelModule_ProvideCoroutineScopeFactory implements Provider<CoroutineScope> {
  private final Provider<ViewModelLifecycle> viewModelLifecycleProvider;

  private ViewModelModule_ProvideCoroutineScopeFactory(
      Provider<ViewModelLifecycle> viewModelLifecycleProvider) {
    this.viewModelLifecycleProvider = viewModelLifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(viewModelLifecycleProvider.get());
  }

  public static ViewModelModule_ProvideCoroutineScopeFactory create(
      Provider<ViewModelLifecycle> viewModelLifecycleProvider) {
    return new ViewModelModule_ProvideCoroutineScopeFactory(viewModelLifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(ViewModelLifecycle viewModelLifecycle) {
    CoroutineScope scope = ViewModelModule.INSTANCE.provideCoroutineScope(viewModelLifecycle);
    // A null scope from the module fails here through Dagger's precondition check, so it never
    // reaches the class being injected.
    dagger.internal.Preconditions.checkNotNull(scope);
    return scope;
  }
}
