/*
 * Single entry point the dependency component uses to fill a RecommendedUpdateDialog's injected
 * fields.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

public interface RecommendedUpdateDialog_GeneratedInjector {
  void injectRecommendedUpdateDialog(RecommendedUpdateDialog recommendedUpdateDialog);
}
