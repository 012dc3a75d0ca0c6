/*
 * Dispatches a composer restart to one of twenty-nine composable functions, chosen by id, using
 * three captured values and two captured flag values. Four constructors fill the same six fields
 * in different parameter orders, and two of them fix id at 12 or 16. On each invoke the switch
 * casts the stored Objects to the types its target expects and forwards them with the composer and
 * flags arguments. Because the fields are untyped, an id that does not match the kind of values
 * captured fails with a ClassCastException only when invoke runs, not at construction.
 */
package life.league.healthjourney.experience.presentation.history.view;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.text.input.TextFieldValue;

import life.league.core.analytics.AnalyticsTracker;
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipUiModel;
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipViewKt;
import life.league.dashboard.presentation.metrics.MetricsViewKt;
import life.league.genesis.commons.compose.component.layout.StickyFooterKt;
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.input.hint.GenesisInputHintKt;
import life.league.genesis.recipes.masonry.internal.MasonryBadgeKt;
import life.league.healthjourney.campaignoverview.components.enrolButton.CampaignOverviewToggleEnrollmentButtonViewKt;
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesItem;
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;
import life.league.healthjourney.experience.presentation.components.LoadingKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardHeadlineContentKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarouselWidgetKt;
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidgetKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.RewardsProgramProgressTabContentKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionStatusMessageKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.node.theme.MasonryNodeHideAnimation;
import life.league.masonry.engine.core.state.MasonryModalContent;
import life.league.masonry.engine.node.button.MasonryButtonRendererProperties;
import life.league.masonry.engine.ui.MasonryNodeContentKt;
import life.league.masonry.engine.ui.modal.MasonryBottomSheetAlertDialogContentKt;
import life.league.masonry.legacy.store.sideeffects.MasonryListItem;
import life.league.masonry.legacy.usecases.DisplayLoader;
import life.league.masonry.legacy.usecases.MasonryListUseCase;
import life.league.rewards.achievements.data.model.ToolTip;
import life.league.rewards.achievements.domain.model.UserAchievement;
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewKt;
import life.league.rewards.achievements.presentation.tooltip.ToolTipViewKt;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;
import life.league.rewards.events.presentation.progress.BadgeUIModel;
import life.league.rewards.events.presentation.progress.ProgressCardKt;
import life.league.rewards.events.presentation.views.CloseButtonKt;

import layout.ColumnScopeInterface;
import layout.ComposableHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import lambda.ComposableLambdaImpl;

import state.StateHolder;

import androidx.compose.ui.Modifier;

import base.ComposeState;
import base.Unit;

// Shared recompose callback; id selects which composable is restarted with the captured values.
public final class ViewContentLambda implements Function2 {

    /**
     * Selects the target in invoke; 0 to 27 each have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int id;

    /**
     * Held as Object and cast in invoke; its expected type depends entirely on id, for example a
     * Map for id 0 and a String for ids 9, 19, 22 and 24.
     */
    public final Object first;

    public final Object second;

    /**
     * For most ids this slot holds the Modifier, which is why the constructors taking a Modifier
     * store it here; ids 3, 8, 9 and 16 expect other types in it instead.
     */
    public final Object third;

    /**
     * Passed through unchanged to the target; case 12 sends it as the second argument of its
     * target rather than after the three values.
     */
    public final int firstFlags;

    public final int secondFlags;

    /**
     * Stores every value as given, so the caller must match the three objects to the types the
     * chosen case casts them to.
     */
    public ViewContentLambda(int firstFlags, int secondFlags, int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Several cases pass the fields in an order other than first, second, third, so the field
        // slot, not the argument position, is what must match each constructor.
        return switch (this.id) {
            case 0 -> {
                yield ActivitiesHistoryScreenKt.restartActivitiesHistoryScreen((Map) this.first, (Function1) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 1 -> {
                yield StandaloneActivitiesHistoryScreenKt.restartStandaloneActivitiesHistoryScreen((Function0) this.first, (Function1) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 2 -> {
                yield JourneyExperienceLandingHeaderKt.restartJourneyExperienceLandingHeader((ExperienceDrawables) this.first, (Function0) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 3 -> {
                yield RewardsProgramCustomGenericCarouselWidgetKt.restartRewardsProgramCarouselWidget((RewardsProgramCarouselWidget) this.first, (Function1) this.second, (ExperienceProgressTabAnalytics) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 4 -> {
                yield MasonryNodeContentKt.restartMasonryNodeContent((MasonryNode) this.first, (MasonryNodeHideAnimation) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 5 -> {
                yield MasonryBottomSheetAlertDialogContentKt.restartBottomSheetAlertDialogContent((MasonryModalContent.BottomSheetAlertDialog) this.first, (Function0) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 6 -> {
                yield DisplayLoader.restartLoader((DisplayLoader) this.first, (MasonryListItem.MasonryLoaderData) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 7 -> {
                // Passes third first, since the target takes the Modifier before the achievement
                // and callback.
                yield ActivityCompletionViewKt.restartActivityCompletionView((Modifier) this.third, (UserAchievement) this.first, (Function0) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 8 -> {
                yield ViewAllAchievementsContentKt.restartViewAllAchievementsContent((StateHolder) this.first, (AnalyticsTracker) this.second, (Function0) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 9 -> {
                yield AchievementCelebrationDetailKt.restartAchievementCelebrationDetail((String) this.first, (String) this.second, (InternalRewardsDrawables) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 10 -> {
                // Here third, the Modifier, comes before second, which holds the drawables.
                yield ProgressCardKt.restartProgressCard((BadgeUIModel) this.first, (Modifier) this.third, (InternalRewardsDrawables) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 11 -> {
                yield StickyFooterKt.restartStickyFooter((Function2) this.first, (Modifier) this.third, (Function2) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 12 -> {
                // This case alone builds its own changed flags and ignores the flags argument of
                // invoke.
                ColumnScopeInterface scope = (ColumnScopeInterface) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) composerObject;
                // Sets the lowest bit of the captured secondFlags before conversion; for example 6
                // becomes 7, and 7 stays 7.
                int changedFlags = ComposerUpdater.updateChangedFlags(this.secondFlags | 1);
                // first is forwarded without a cast, and firstFlags sits in the second argument
                // position.
                ComposableHelper.restartScopedContent(this.first, this.firstFlags, scope, content, composer, changedFlags);
                // Returns Unit itself because the target's result is not used.
                yield Unit.INSTANCE;
            }
            case 13 -> {
                yield ChartTooltipViewKt.restartChartTooltipView((ChartTooltipUiModel) this.first, (Modifier) this.third, (Function1) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 14 -> {
                yield RewardsProgramProgressTabContentKt.restartRewardsProgramProgressTabContent((RewardsProgramProgressUIModel) this.first, (Function1) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 15 -> {
                yield GroupSectionStatusMessageKt.restartGroupSectionStatusMessage((GroupSectionUIModel.StatusMessageUIModel) this.first, (Modifier) this.third, (Function0) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 16 -> {
                // The only case that passes second ahead of first; it matches the constructor that
                // fixes id at 16.
                yield MetricsViewKt.restartMetricsView((Function1) this.second, (MasonryListUseCase) this.first, (Function0) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 17 -> {
                // Passes the Modifier from third first, then the card colour from first and the
                // content function from second.
                yield LoadingKt.restartLoading((Modifier) this.third, (GenesisCardColor) this.first, (Function2) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 18 -> {
                yield HealthActivityCardKt.restartHealthActivityCard((HealthActivityUiModel) this.first, (Modifier) this.third, (Function1) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 19 -> {
                yield GenesisInputHintKt.restartGenesisInputHint((String) this.first, (Modifier) this.third, (TextFieldValue) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 20 -> {
                yield HealthActivityCardBodyContentKt.restartHealthActivityCardBodyContent((HealthActivityCardUiModel) this.first, (Modifier) this.third, (Function3) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 21 -> {
                yield HealthActivityCardBodyContentKt.restartHealthActivityCardBodyContentList((List) this.first, (Modifier) this.third, (Function3) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 22 -> {
                yield HealthActivityCardHeadlineContentKt.restartHealthActivityCardHeadlineContent((String) this.first, (HealthActivityCardPriority) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 23 -> {
                yield ToolTipViewKt.restartToolTipView((ToolTip) this.first, (Modifier) this.third, (Function0) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 24 -> {
                yield MasonryBadgeKt.restartMasonryBadge((String) this.first, (Modifier) this.third, (GenesisBadgeProperties) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 25 -> {
                yield ProgramsAndChallengesProgressCardKt.restartProgramsAndChallengesProgressCard((ProgramsAndChallengesItem) this.first, (Function0) this.second, (Modifier) this.third, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 26 -> {
                yield AchievementsCustomMasonryWidgetKt.restartAchievementsCustomMasonryWidget((Function0) this.first, (Modifier) this.third, (Function2) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            case 27 -> {
                yield CloseButtonKt.restartCloseButton((Function0) this.first, (Modifier) this.third, (InternalRewardsDrawables) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
            // Reached by id 28 and by any value outside 0 to 28, so an out-of-range id still runs
            // the toggle enrollment button target.
            default -> {
                yield CampaignOverviewToggleEnrollmentButtonViewKt.restartToggleEnrollmentButton((MasonryButtonRendererProperties) this.first, (Modifier) this.third, (Function0) this.second, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            }
        };
    }

    /**
     * Fixes id at 12, matching the only case that reads second as a ColumnScopeInterface and third
     * as a ComposableLambdaImpl.
     */
    public ViewContentLambda(Object first, int firstFlags, ColumnScopeInterface second, ComposableLambdaImpl third, int secondFlags) {
        this.id = 12;
        this.first = first;
        this.firstFlags = firstFlags;
        this.second = second;
        this.third = third;
        this.secondFlags = secondFlags;
    }

    /**
     * Stores the Modifier into third, not second, so the cases that cast third to Modifier receive
     * it; the given id is not range checked.
     */
    public ViewContentLambda(Object first, Object second, Modifier modifier, int firstFlags, int secondFlags, int id) {
        this.id = id;
        this.first = first;
        this.third = modifier;
        this.second = second;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes id at 16; the parameter order mirrors the argument order used in that case.
     */
    public ViewContentLambda(Function1 second, MasonryListUseCase first, Function0 third, int firstFlags, int secondFlags) {
        this.id = 16;
        this.second = second;
        this.first = first;
        this.third = third;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Also stores the Modifier in third, with the ComposeState in second; id comes last and is
     * stored without a check.
     */
    public ViewContentLambda(Modifier modifier, Object first, ComposeState second, int firstFlags, int secondFlags, int id) {
        this.id = id;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
