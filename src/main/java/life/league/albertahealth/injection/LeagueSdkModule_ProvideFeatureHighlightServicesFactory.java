/*
 * Builds FeatureHighlightServices from two inputs, the LeagueCommonServices and an Android
 * Context. Each is taken from its own Provider when get() runs, and both are handed to
 * LeagueSdkModule.INSTANCE in that order.
 */
package life.league.albertahealth.injection;

import android.content.Context;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.featurehighlights.FeatureHighlightServices;

public final class LeagueSdkModule_ProvideFeatureHighlightServicesFactory implements Provider<FeatureHighlightServices> {
  private final Provider<LeagueCommonServices> commonServicesProvider;

  /**
   * This is a Context rather than the Application, so the module receives whichever Context the
   * graph binds.
   */
  private final Provider<Context> contextProvider;

  private LeagueSdkModule_ProvideFeatureHighlightServicesFactory(
      Provider<LeagueCommonServices> commonServicesProvider, Provider<Context> contextProvider) {
    this.commonServicesProvider = commonServicesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureHighlightServices get() {
    return provideFeatureHighlightServices(commonServicesProvider.get(), contextProvider.get());
  }

  /**
   * create only stores both providers; neither is called until get().
   */
  public static LeagueSdkModule_ProvideFeatureHighlightServicesFactory create(
      Provider<LeagueCommonServices> commonServicesProvider, Provider<Context> contextProvider) {
    return new LeagueSdkModule_ProvideFeatureHighlightServicesFactory(commonServicesProvider, contextProvider);
  }

  public static FeatureHighlightServices provideFeatureHighlightServices(
      LeagueCommonServices commonServices, Context context) {
    FeatureHighlightServices featureHighlightServices = LeagueSdkModule.INSTANCE.provideFeatureHighlightServices(commonServices, context);
    // Rejects a null from the module with NullPointerException, so callers can rely on a non-null
    // FeatureHighlightServices.
    dagger.internal.Preconditions.checkNotNullFromProvides(featureHighlightServices);
    return featureHighlightServices;
  }
}
