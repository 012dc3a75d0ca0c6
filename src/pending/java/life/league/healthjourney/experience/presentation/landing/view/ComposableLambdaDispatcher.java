/*
 * Packs many unrelated two-argument lambda bodies into one Function2 class, where the integer
 * given at construction picks which static function invoke forwards to. Most branches treat the
 * first argument as a Compose Composer and the second as a boxed Integer of change flags, then
 * call a content or preview function of a landing, rewards, history, health program or live chat
 * screen. Two branches break that pattern: kind 15 takes a HealthProgramDetails and a Modal, and
 * kind 23 takes a rewards state and an action. The only state is the final kind, so one instance
 * per kind can be reused freely.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.ComposableSingletons$RewardsProgramCustomGenericCarouselWidgetKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.router.ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt;
import life.league.healthjourney.history.presentation.view.ComposableSingletons$HistoryViewKt;
import life.league.healthjourney.programs.details.ComposableSingletons$HealthProgramScreenKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.healthjourney.programs.group.ComposableSingletons$HealthProgramsGroupScreenKt;
import life.league.healthjourney.programs.library.ComposableSingletons$HealthProgramCategoryFragmentKt;
import life.league.healthjourney.programs.models.HealthProgramDetails;
import life.league.healthjourney.programs.models.Modal;
import life.league.healthjourney.programs.progress.ComposableSingletons$HealthProgramsLimitMessageDialogKt;
import life.league.healthjourney.programs.progress.ComposableSingletons$HealthProgramsProgressAchievementsFragmentKt;
import life.league.healthjourney.programs.progress.ComposableSingletons$HealthProgramsProgressInfoScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions;
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramReducer;
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramState;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatAgentThinkingIndicatorKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatCircularLoadingKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher implements Function2 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;

    /**
     * Stores the selector without any range check, so an out-of-range value is not rejected here
     * and only shows up later as the default branch in invoke.
     */
    public ComposableLambdaDispatcher(int i) {
        this.kind = i;
    }

    @Override // ol.Function2
    public final Object invoke(Object composer, Object num) {
        // Because kind is final, the branch is fixed for the life of the object; any value outside
        // 0 to 28, negatives included, falls through to the default live chat loading content.
        switch (this.kind) {
            // Every Composer branch unboxes num with intValue, so a null or non-Integer second
            // argument throws before the target runs; for example kind 5 invoked with a composer
            // and Integer 0 calls historyLoadingContent with that composer and 0.
            case 0:
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.previewJourneyHeaderOff((Composer) composer, ((Integer) num).intValue());
            case 1:
                // Unlike its neighbours this calls a function of the landing view itself rather
                // than a singletons holder, but it still takes the same Composer and flags pair.
                return JourneyExperienceLandingViewKt.spacingDp((Composer) composer, ((Integer) num).intValue());
            case 2:
                return ComposableSingletons$RewardsProgramCustomGenericCarouselWidgetKt.previewLoadingPlaceholder((Composer) composer, ((Integer) num).intValue());
            case 3:
                return ComposableSingletons$RewardsProgramCustomGenericCarouselWidgetKt.previewRewardsProgramCarousel((Composer) composer, ((Integer) num).intValue());
            case 4:
                return ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt.composableContent((Composer) composer, ((Integer) num).intValue());
            case 5:
                return ComposableSingletons$HistoryViewKt.historyLoadingContent((Composer) composer, ((Integer) num).intValue());
            case 6:
                return ComposableSingletons$HistoryViewKt.historyEmptyContent((Composer) composer, ((Integer) num).intValue());
            case 7:
                return ComposableSingletons$HistoryViewKt.historyErrorContent((Composer) composer, ((Integer) num).intValue());
            // Kinds 5 to 12 all route to the history view holder, one piece of that screen per
            // kind, so adding a history piece means picking an unused kind.
            case 8:
                return ComposableSingletons$HistoryViewKt.historyListHeader((Composer) composer, ((Integer) num).intValue());
            case 9:
                return ComposableSingletons$HistoryViewKt.historyItemDivider((Composer) composer, ((Integer) num).intValue());
            case 10:
                return ComposableSingletons$HistoryViewKt.historyFilterContent((Composer) composer, ((Integer) num).intValue());
            case 11:
                return ComposableSingletons$HistoryViewKt.historyTopBar((Composer) composer, ((Integer) num).intValue());
            case 12:
                return ComposableSingletons$HistoryViewKt.historyFooter((Composer) composer, ((Integer) num).intValue());
            case 13:
                return ComposableSingletons$HealthProgramScreenKt.programHeaderContent((Composer) composer, ((Integer) num).intValue());
            case 14:
                return ComposableSingletons$HealthProgramScreenKt.programLoadingContent((Composer) composer, ((Integer) num).intValue());
            case 15:
                // Here the arguments are not a Composer and flags: the first is cast to
                // HealthProgramDetails and the second to Modal, so a caller must pass exactly
                // those types or the casts throw ClassCastException.
                return HealthProgramScreenKt.previewViewModal((HealthProgramDetails) composer, (Modal) num);
            case 16:
                return ComposableSingletons$HealthProgramsGroupScreenKt.EmptyContent((Composer) composer, ((Integer) num).intValue());
            case 17:
                return ComposableSingletons$HealthProgramsGroupScreenKt.SuggestedProgramsContent((Composer) composer, ((Integer) num).intValue());
            case 18:
                return ComposableSingletons$HealthProgramsGroupScreenKt.ErrorContent((Composer) composer, ((Integer) num).intValue());
            case 19:
                return ComposableSingletons$HealthProgramCategoryFragmentKt.categoryScreenContent((Composer) composer, ((Integer) num).intValue());
            case 20:
                return ComposableSingletons$HealthProgramsLimitMessageDialogKt.limitDialogContent((Composer) composer, ((Integer) num).intValue());
            case 21:
                return ComposableSingletons$HealthProgramsProgressAchievementsFragmentKt.achievementsEmptyContent((Composer) composer, ((Integer) num).intValue());
            case 22:
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.emptyInfoContent((Composer) composer, ((Integer) num).intValue());
            case 23:
                // Acts as a reducer rather than a composable: it returns whatever reduce produces
                // from the current RewardsProgramState and the action, with no Composer involved.
                return RewardsProgramReducer.reduce((RewardsProgramState) composer, (RewardsProgramActions) num);
            case 24:
                // Kinds 24 to 27 call into the nested Elevation and TopPadding holders of
                // ActivityUIModel, one value per kind, instead of a singletons class.
                return ActivityUIModel.Elevation.highElevation((Composer) composer, ((Integer) num).intValue());
            case 25:
                return ActivityUIModel.Elevation.lowElevation((Composer) composer, ((Integer) num).intValue());
            case 26:
                return ActivityUIModel.TopPadding.largeTopPadding((Composer) composer, ((Integer) num).intValue());
            case 27:
                return ActivityUIModel.TopPadding.smallTopPadding((Composer) composer, ((Integer) num).intValue());
            case 28:
                return ComposableSingletons$LiveChatAgentThinkingIndicatorKt.content((Composer) composer, ((Integer) num).intValue());
            // Kind 29, or any other value not matched above, renders the live chat circular
            // loading content.
            default:
                return ComposableSingletons$LiveChatCircularLoadingKt.content((Composer) composer, ((Integer) num).intValue());
        }
    }
}
