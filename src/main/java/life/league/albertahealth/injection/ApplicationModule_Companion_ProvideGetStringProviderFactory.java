/*
 * Supplies a GetStringProvider. Each get() reads a Context from the stored Provider and passes it
 * to ApplicationModule.Companion.provideGetStringProvider, keeping no result.
 */
package life.league.albertahealth.injection;

import android.content.Context;

import javax.inject.Provider;

import life.league.albertahealth.features.util.GetStringProvider;

public final class ApplicationModule_Companion_ProvideGetStringProviderFactory implements Provider {
  private final Provider contextProvider;

  private ApplicationModule_Companion_ProvideGetStringProviderFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetStringProvider get() {
    // A fresh Context is fetched on each call, so the result follows whatever Context the provider
    // currently returns.
    return provideGetStringProvider((Context) contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideGetStringProviderFactory create(
      Provider contextProvider) {
    return new ApplicationModule_Companion_ProvideGetStringProviderFactory(contextProvider);
  }

  public static GetStringProvider provideGetStringProvider(Context context) {
    GetStringProvider provider = ApplicationModule.Companion.provideGetStringProvider(context);
    // Null from the module method throws NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
