/*
 * Supplies a libphonenumber PhoneNumberUtil, built by ApplicationModule.Companion from a Context
 * read afresh from the stored Provider on each get().
 */
package life.league.albertahealth.injection;

import android.content.Context;

import javax.inject.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ApplicationModule_Companion_ProvidePhoneNumberUtilFactory implements Provider {
  private final Provider contextProvider;

  private ApplicationModule_Companion_ProvidePhoneNumberUtilFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil((Context) contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvidePhoneNumberUtilFactory create(
      Provider contextProvider) {
    return new ApplicationModule_Companion_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // Whatever the module returns passes through after the null check; this factory adds no
    // caching.
    PhoneNumberUtil util = ApplicationModule.Companion.providePhoneNumberUtil(context);
    // Null raises NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
