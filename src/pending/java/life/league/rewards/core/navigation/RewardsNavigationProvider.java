/*
 * Function0 with no captured component: each invoke calls one static getter picked by index and
 * returns its result. Indexes 0–3 read deep-link paths, 4–13 read card placeholder composables,
 * 14–15 read a router and a tracer, and the rest read sticky-footer and flow-navigation preview
 * values. The return type is Object, so each caller must pass the index matching the value it
 * expects.
 */
package life.league.rewards.core.navigation;

import life.league.genesis.commons.compose.component.layout.ComposableSingletons$StickyFooterKt;
import life.league.genesis.core.component.flow.navigation.preview.ComposableSingletons$PreviewGenesisFlowNavigationKt;
import life.league.rewards.events.presentation.moreprogress.ComposableSingletons$MoreProgressKt;
import life.league.rewards.events.presentation.notification.ComposableSingletons$NotificationCardKt;
import life.league.rewards.events.presentation.progress.ComposableSingletons$ProgressCardKt;
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragment;
import life.league.sentry.compose.ComposeViewTracingExtensionKt;

import kotlin.jvm.functions.Function0;

// Shared provider lambda; index selects which value is returned.
public final class RewardsNavigationProvider implements Function0 {
  /**
   * Set once in the constructor and the only state, so two instances with the same index call the
   * same getter on every invoke.
   */
  public final int index;

  public RewardsNavigationProvider(int index) {
    this.index = index;
  }

  @Override
  public Object invoke() {
    // The result is typed Object and the caller casts it, so a mismatched index shows up as a
    // ClassCastException at that cast rather than here.
    switch (index) {
      // Indexes 0 through 3 read path getters on the nested objects of
      // RewardsDeepLinker.RewardsPaths.
      case 0: return RewardsDeepLinker.RewardsPaths.HealthProgramLibrary.getHealthProgramLibraryPath();
      case 1: return RewardsDeepLinker.RewardsPaths.RedeemRewards.getRedeemRewardsPath();
      case 2: return RewardsDeepLinker.RewardsPaths.RewardsPointsPillInfoDialog.getRewardsPointsPillInfoDialogPath();
      case 3: return RewardsDeepLinker.RewardsPaths.ViewAllAchievements.getViewAllAchievementsPath();
      // Indexes 4 through 13 return composable singletons from the more-progress,
      // notification-card and progress-card classes.
      case 4: return ComposableSingletons$MoreProgressKt.ignoreClose();
      case 5: return ComposableSingletons$NotificationCardKt.UpdatesCardPlaceholderOne();
      case 6: return ComposableSingletons$NotificationCardKt.PointsCardPlaceholderOne();
      case 7: return ComposableSingletons$NotificationCardKt.PointsCardPlaceholderTwo();
      case 8: return ComposableSingletons$NotificationCardKt.UpdatesCardPlaceholderTwo();
      case 9: return ComposableSingletons$NotificationCardKt.TokenCardPlaceholderTwo();
      case 10: return ComposableSingletons$NotificationCardKt.TokenCardPlaceholderOne();
      case 11: return ComposableSingletons$NotificationCardKt.ProgressCardPlaceholderOne();
      case 12: return ComposableSingletons$NotificationCardKt.ProgressCardPlaceholderTwo();
      case 13: return ComposableSingletons$ProgressCardKt.progressCardPlaceholder();
      // Indexes 14 and 15 return the dialog fragment's navigation router and the currentTracer()
      // result, both read again at each invoke rather than captured.
      case 14: return RewardsPointsInfoDialogFragment.provideNavigationRouter();
      case 15: return ComposeViewTracingExtensionKt.currentTracer();
      case 16: return ComposableSingletons$StickyFooterKt.sampleOnePrimaryNoOp();
      case 17: return ComposableSingletons$StickyFooterKt.sampleOneSecondaryNoOp();
      case 18: return ComposableSingletons$StickyFooterKt.sampleTwoPrimaryNoOp();
      case 19: return ComposableSingletons$StickyFooterKt.sampleTwoSecondaryNoOp();
      // Indexes 20 through 28 step through flow-navigation preview values; for example, index 24
      // returns previewCtaIconsStepOne().
      case 20: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewIndexedProgressStepZero();
      case 21: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewContainerWidthStepZero();
      case 22: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewContainerWidthStepOne();
      case 23: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewCtaIconsStepZero();
      case 24: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewCtaIconsStepOne();
      case 25: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewCtaIconsStepTwo();
      case 26: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewCtaIconsStepThree();
      case 27: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewCtaIconsStepFour();
      case 28: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewCtaIconsStepFive();
      // Index 29 and every unmatched value, such as 30 or -1, return previewLongLabelsStepZero().
      default: return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewLongLabelsStepZero();
    }
  }
}
