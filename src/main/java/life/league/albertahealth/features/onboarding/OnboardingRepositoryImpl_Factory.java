/*
 * Builds OnboardingRepositoryImpl from a FeatureHighlightServices and a SharedPreferences. create
 * stores one provider for each, get pulls a value from both in that order on every call, and
 * newInstance passes them straight to the constructor.
 */
package life.league.albertahealth.features.onboarding;

import android.content.SharedPreferences;

import javax.inject.Provider;

import life.league.featurehighlights.FeatureHighlightServices;

public final class OnboardingRepositoryImpl_Factory implements Provider<OnboardingRepositoryImpl> {
  private final Provider<FeatureHighlightServices> featureHighlightServicesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private, so callers go through create, which takes the providers in the constructor's order.
   */
  private OnboardingRepositoryImpl_Factory(
      Provider<FeatureHighlightServices> featureHighlightServicesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.featureHighlightServicesProvider = featureHighlightServicesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // A new repository is built on every call. Any sharing of preferences or services between
    // repositories comes from how the two providers are scoped, not from this factory.
    return newInstance(featureHighlightServicesProvider.get(), sharedPreferencesProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<FeatureHighlightServices> featureHighlightServicesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingRepositoryImpl_Factory(featureHighlightServicesProvider, sharedPreferencesProvider);
  }

  public static OnboardingRepositoryImpl newInstance(
      FeatureHighlightServices featureHighlightServices, SharedPreferences sharedPreferences) {
    return new OnboardingRepositoryImpl(featureHighlightServices, sharedPreferences);
  }
}
