/*
 * Packs many zero-argument callbacks into one class, choosing among them by an integer fixed at
 * construction. Each call to invoke() forwards to one static no-argument method in a presentation,
 * dependency-injection or chat component and returns that method's result unchanged. No other
 * state is kept, so one instance always runs the same target, and any number of instances can
 * exist side by side.
 */
package life.league.healthjourney.experience.contract.model;

import life.league.healthjourney.experience.presentation.activities.components.ComposableSingletons$ProgramLimitComponentRendererKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackWidgetKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListFragment;
import life.league.healthjourney.experience.presentation.landing.view.ComposableSingletons$JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingFragment;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarouselWidgetKt;
import life.league.healthjourney.history.presentation.view.ComposableSingletons$HistoryViewKt;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.healthjourney.programs.group.ComposableSingletons$HealthProgramsGroupScreenKt;
import life.league.healthjourney.programs.progress.ComposableSingletons$HealthProgramsLimitMessageDialogKt;
import life.league.healthjourney.rewardsprogram.di.DefaultRewardsProgramDataModule;
import life.league.healthneedspages.HealthNeedFragment;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatMessageInputKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatResendMessageBottomSheetKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatSendMessageButtonKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatSendMessageComponentKt;

import kotlin.jvm.functions.Function0;

/**
 * Used wherever a Kotlin Function0 is expected. The id stored here alone decides which static
 * method a later invoke() reaches.
 */
public final class ModelInvoker implements Function0 {
  // selects which merged lambda body invoke() runs
  public final int id;

  /**
   * The id is not range-checked here. Values 0 to 28 map to their own case, and any other value,
   * including negatives, falls to the last target.
   */
  public ModelInvoker(int id) {
    this.id = id;
  }

  /**
   * Each call is a fresh dispatch with no caching, so a target that builds an object returns a new
   * result on every invocation if that method does.
   */
  @Override public final Object invoke() {
    // Switching on an int keeps the cost of one dispatch constant whatever the id. For example, an
    // instance built with 21 calls the data module's repository factory, and one built with 7
    // calls the landing fragment's navigator provider.
    switch (this.id) {
      case 0:
        return ExperienceSettings.alwaysTrue();
      case 1:
        return ComposableSingletons$ProgramLimitComponentRendererKt.emptyCallback();
      case 2:
        return ActivityStackWidgetKt.returnUnit();
      case 3:
        return JourneyActivitiesListFragment.defaultParameters();
      case 4:
        return ComposableSingletons$JourneyExperienceLandingHeaderKt.returnsFalse();
      case 5:
        return ComposableSingletons$JourneyExperienceLandingHeaderKt.returnsTrue();
      case 6:
        return JourneyExperienceLandingFragment.provideRewardsViews();
      case 7:
        return JourneyExperienceLandingFragment.provideNavigators();
      case 8:
        return JourneyExperienceLandingFragment.provideNavigationRouter();
      case 9:
        return RewardsProgramCustomGenericCarouselWidgetKt.defaultAction();
      case 10:
        return RewardsProgramCustomGenericCarouselWidgetKt.defaultSecondaryAction();
      case 11:
        return ComposableSingletons$HistoryViewKt.defaultAction();
      case 12:
        return ComposableSingletons$HistoryViewKt.defaultSecondaryAction();
      case 13:
        return HistoryViewKt.noOpClick();
      case 14:
        return HistoryViewKt.noOpDefault();
      case 15:
        return HealthProgramScreenKt.emptyActivityRow();
      case 16:
        return HealthProgramScreenKt.uiPreviewNoop();
      case 17:
        return HealthProgramScreenKt.previewOnDismiss();
      case 18:
        return ComposableSingletons$HealthProgramsGroupScreenKt.onErrorAction();
      case 19:
        return ComposableSingletons$HealthProgramsGroupScreenKt.onSuggestedAction();
      case 20:
        return ComposableSingletons$HealthProgramsLimitMessageDialogKt.emptyContent();
      case 21:
        return DefaultRewardsProgramDataModule.createMockRewardsProgramRepository();
      case 22:
        return HealthNeedFragment.provideAnalyticsTracker();
      case 23:
        return ComposableSingletons$LiveChatMessageInputKt.onCancel();
      case 24:
        return ComposableSingletons$LiveChatResendMessageBottomSheetKt.onDismiss();
      case 25:
        return ComposableSingletons$LiveChatResendMessageBottomSheetKt.onResend();
      case 26:
        return ComposableSingletons$LiveChatSendMessageButtonKt.onEnabledClick();
      case 27:
        return ComposableSingletons$LiveChatSendMessageButtonKt.onDisabledClick();
      case 28:
        return ComposableSingletons$LiveChatSendMessageComponentKt.onCancelClick();
      // Reached by id 29 and by every id outside 0 to 28. An unexpected id therefore calls this
      // send-click target silently instead of failing.
      default:
        return ComposableSingletons$LiveChatSendMessageComponentKt.onSendClick();
    }
  }
}
