/*
 * Supplies SharedPreferences. Each get() reads a Context from the stored Provider and passes it to
 * ApplicationModule.Companion.provideSharedPreferences.
 */
package life.league.albertahealth.injection;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideSharedPreferencesFactory implements Provider {
  private final Provider contextProvider;

  private ApplicationModule_Companion_ProvideSharedPreferencesFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here; each get() call goes back to the module method.
    return provideSharedPreferences((Context) contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideSharedPreferencesFactory create(
      Provider contextProvider) {
    return new ApplicationModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = ApplicationModule.Companion.provideSharedPreferences(context);
    // Throws NullPointerException if no SharedPreferences comes back.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
