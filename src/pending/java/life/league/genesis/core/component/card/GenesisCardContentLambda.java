/*
 * Packs many different two-argument composable callbacks into one Function2 type. Each instance
 * holds two object values, two ints and a variant code. invoke switches on the variant and calls
 * one composable function with those values plus the composer and change flags it is handed. All
 * fields are final, so an instance always calls the same target with the same captured content.
 * Three constructors fill the fields: a general one, one fixed to variant 1, and one whose
 * Modifier argument comes first. Values are cast only inside invoke, so a variant paired with
 * values of the wrong types fails with ClassCastException when invoked, not when built.
 */
package life.league.genesis.core.component.card;

import app.ui.compose.b5_2;

import java.util.List;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.observable.State;
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipBodyTextBlock;
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipViewKt;
import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelUiModel;
import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelViewKt;
import life.league.fhirquestionnaireflow.presentation.component.QuestionnaireSnackbarViewKt;
import life.league.genesis.core.component.card.params.GenesisCardIndicator;
import life.league.genesis.core.component.input.select.GenesisSelectInputMenuKt;
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup;
import life.league.health.profile.assessment.ui.AssessmentQuestionFragmentKt;
import life.league.health.profile.assessment.ui.views.AssessmentMultiProgressBarKt;
import life.league.health.profile.assessment.ui.views.ProgressBarsModel;
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardUiModel;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardViewKt;
import life.league.healthjourney.challenges.challenge.highlights.FeedReactionUserUiModel;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityDateViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityEmptyStateViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivitySectionErrorViewKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamRankUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.PodiumRank;
import life.league.healthjourney.challenges.components.BadgeKt;
import life.league.healthjourney.challenges.components.UserRankCardKt;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsCardViewKt;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsEmptyCardViewKt;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardHeadlineContentKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramCreatedByKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramDisclaimerKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel;
import life.league.livechat.presentation.component.LiveChatSnackbarErrorKt;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.ui.MasonryNodeContentKt;
import life.league.rewards.RewardsViews;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationViewKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;
import life.league.rewards.events.presentation.toast.ToastUIModel;

import kotlin.jvm.functions.Function2;

import oo.u_2;

import androidx.compose.ui.Modifier;

// Shared two-argument lambda; the variant selects which composable receives the captured values.
public final class GenesisCardContentLambda implements Function2 {

    /**
     * Chooses the branch in invoke. Cases cover 0 through 28, and any other value, including a
     * negative one, runs the snackbar branch.
     */
    public final int variant;
    /**
     * Main value for the chosen branch, such as a UI model, a node or a drawables holder; its
     * runtime type must match the cast in that branch.
     */
    public final Object first;
    /**
     * Usually the Modifier, but variants 1, 18, 20, 21 and 23 keep a List, a String, a u_2 value,
     * an AnalyticsTracker and an InternalRewardsDrawables here instead.
     */
    public final Object second;
    /**
     * Forwarded unchanged to the target: it is the third argument in every branch except variant
     * 1, which passes it second.
     */
    public final int firstInt;
    /**
     * Forwarded unchanged as the fourth argument in every branch.
     */
    public final int secondInt;

    /**
     * Stores the values in the order given with no checks; swapping first and second only shows up
     * later as a ClassCastException in invoke.
     */
    public GenesisCardContentLambda(Object first, Object second, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Casts the stored values to the types its variant expects and returns whatever the target
     * composable function returns. The composer is cast to Composer and the flags are unboxed
     * through an Integer cast, so a null second argument throws NullPointerException before the
     * target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            // Fallback branch for every variant without its own case, so a mistyped code lands
            // here and then fails on the b5_2 cast unless first really holds one.
            default: {
                // first must hold a b5_2 value; the Modifier, both ints, the composer and the
                // flags follow in the common argument order.
                b5_2 snackbarState = (b5_2) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return QuestionnaireSnackbarViewKt.updateQuestionnaireSnackbarView(snackbarState, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            // Variants 26 to 28 all draw parts of a health activity card, each from a different
            // model type: headline model, progress and points.
            case 28: {
                HealthActivityCardUiModel model = (HealthActivityCardUiModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return HealthActivityCardHeadlineContentKt.composeHeadlineContent(model, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 27: {
                HealthActivityCardProgress progress = (HealthActivityCardProgress) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return HealthActivityCardBodyContentKt.verifiableActivityProgressComposable(progress, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }


            case 26: {
                HealthActivityCardPoints points = (HealthActivityCardPoints) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return HealthActivityCardBodyContentKt.pointsContentComposable(points, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 25: {
                // Variants 24 and 25 serve dashboard views, taking a chart tooltip text block and
                // an overview panel model respectively.
                OverviewPanelUiModel model = (OverviewPanelUiModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return OverviewPanelViewKt.overviewPanelViewContent(model, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 24: {
                ChartTooltipBodyTextBlock textBlock = (ChartTooltipBodyTextBlock) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return ChartTooltipViewKt.renderTooltipTextBlock(textBlock, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 23: {
                // Here second holds rewards drawables instead of a Modifier, and both values go to
                // achievementPoints in stored order.
                ToastUIModel.TextPillUIModel pill = (ToastUIModel.TextPillUIModel) this.first;
                InternalRewardsDrawables drawables = (InternalRewardsDrawables) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return AchievementCelebrationDetailKt.achievementPoints(pill, drawables, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 22: {

                // second is read before first because the target takes the Modifier as its first
                // argument and the raws object second, while storage keeps first as raws and
                // second as the modifier.
                Modifier modifier = (Modifier) this.second;
                InternalRewardsRaws raws = (InternalRewardsRaws) this.first;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return AchievementCelebrationViewKt.rawAnimationContent(modifier, raws, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 21: {
                // The views object is passed as an ordinary first argument to a static method on
                // its own class, together with the tracker taken from second.
                RewardsViews views = (RewardsViews) this.first;
                AnalyticsTracker tracker = (AnalyticsTracker) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return RewardsViews.allAchievementsViewContent(views, tracker, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 20: {
                // Variants 19 and 20 both take a MasonryNode from first; 19 pairs it with a
                // Modifier for rendering, while 20 pairs it with a u_2 value for
                // prefetchModalNodesEntry.
                MasonryNode node = (MasonryNode) this.first;
                u_2 argument = (u_2) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return MasonryNodeContentKt.prefetchModalNodesEntry(node, argument, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 19: {
                MasonryNode node = (MasonryNode) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return MasonryNodeContentKt.renderEntry(node, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 18: {
                // Both stored values are plain strings and reach the live chat snackbar content in
                // stored order.
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return LiveChatSnackbarErrorKt.contentLambda(firstText, secondText, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 17: {
                // Variants 16 and 17 each take one nested data type of the rewards program
                // overview model, not the whole model.
                RewardsProgramOverviewUIModel.DisclaimerData data = (RewardsProgramOverviewUIModel.DisclaimerData) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return RewardsProgramDisclaimerKt.invokeDisclaimerComposable(data, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 16: {
                RewardsProgramOverviewUIModel.CreatedByData data = (RewardsProgramOverviewUIModel.CreatedByData) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return RewardsProgramCreatedByKt.invokeCreatedByComposable(data, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 15: {
                // As in variant 22, the Modifier leads the call and the drawables from first
                // follow it.
                Modifier modifier = (Modifier) this.second;
                ExperienceDrawables drawables = (ExperienceDrawables) this.first;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return AchievementsEmptyCardViewKt.invokeAchievementsEmptyCardView(modifier, drawables, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 14: {
                AchievementUiModel achievement = (AchievementUiModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return AchievementsCardViewKt.invokeAchievementView(achievement, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 13: {
                // first holds a State value rather than a UI model and is handed as is to the user
                // rank card.
                State state = (State) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return UserRankCardKt.recomposeUserRankCard(state, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 12: {
                // first holds a Challenge.Type rather than a whole challenge and is passed
                // unchanged to the badge function.
                Challenge.Type type = (Challenge.Type) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return BadgeKt.renderChallengeTypeBadge(type, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 11: {
                // Leaderboard branches: variant 11 takes a TeamRankUiModel for the highlight list
                // header, and variant 10 takes a PodiumRank for one podium step.
                TeamRankUiModel rank = (TeamRankUiModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return TeamHighlightTabContentKt.highlightListHeaderContent(rank, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 10: {
                PodiumRank rank = (PodiumRank) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return PodiumKt.podiumStepContent(rank, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 9: {
                // Variants 7 to 9 each take one exact subtype of ActivitiesSectionItem, so storing
                // a DateItem with variant 8 or 9 fails at the cast.
                ActivitiesSectionItem.ErrorStateItem item = (ActivitiesSectionItem.ErrorStateItem) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return ChallengeActivitySectionErrorViewKt.errorViewContent(item, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 8: {
                ActivitiesSectionItem.EmptyStateItem item = (ActivitiesSectionItem.EmptyStateItem) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return ChallengeActivityEmptyStateViewKt.ChallengesActivityEmptyStateViewContent(item, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 7: {
                ActivitiesSectionItem.DateItem item = (ActivitiesSectionItem.DateItem) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return ChallengeActivityDateViewKt.ChallengesActivityDateViewContent(item, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 6: {
                // Highlight branches: variant 6 draws one like row from a FeedReactionUserUiModel,
                // and variant 5 draws a card header from a HighlightCardUiModel.
                FeedReactionUserUiModel user = (FeedReactionUserUiModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return HighlightReactionsScreenKt.invokeLikeRow(user, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 5: {
                HighlightCardUiModel card = (HighlightCardUiModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return HighlightCardKt.updateHighlightCardHeader(card, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 4: {
                // first must be the nested Image type of the recommended content model, not the
                // whole model.
                RecommendedContentCardUiModel.Image image = (RecommendedContentCardUiModel.Image) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                return RecommendedContentCardViewKt.renderImageView(image, modifier, this.firstInt, this.secondInt, composerArg, flags);
            }

            case 3: {
                ProgressBarsModel progressBars = (ProgressBarsModel) this.first;
                Modifier modifier = (Modifier) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                // The target takes the Modifier first, so the stored values are swapped at the
                // call: second, then first.
                return AssessmentMultiProgressBarKt.invokeAssessmentMultiProgressBar(modifier, progressBars, this.firstInt, this.secondInt, composerArg, flags);
            }

            // Same argument layout as the general branches, with the casts written inline.
            case 2:
                return AssessmentQuestionFragmentKt.questionContent((AssessmentsQuestionViewModel) this.first,
                        (Modifier) this.second, this.firstInt, this.secondInt, (androidx.compose.runtime.Composer) composer, (Integer) changed);

            case 1:
                // Variant 1 interleaves the values as group, firstInt, the List, then secondInt,
                // matching the parameter order of the dedicated constructor below.
                return GenesisSelectInputMenuKt.invokeOptionGroupDivider((GenesisSelectGroup) this.first, this.firstInt,
                        (List) this.second, this.secondInt, (androidx.compose.runtime.Composer) composer, (Integer) changed);

            case 0:
                return GenesisComposableCardKt.composeBodyTrailingIndicator(
                        (GenesisCardIndicator) this.first, (Modifier) this.second, this.firstInt, this.secondInt, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }

    /**
     * Fixes the variant at 1. For example, new GenesisCardContentLambda(group, 3, items, 0) later
     * calls invokeOptionGroupDivider(group, 3, items, 0, composer, changed).
     */
    public GenesisCardContentLambda(GenesisSelectGroup group, int firstInt, List items, int secondInt) {
        this.variant = 1;
        this.first = group;
        this.firstInt = firstInt;
        this.second = items;
        this.secondInt = secondInt;
    }

    // The modifier comes first here but is stored as the second value.
    public GenesisCardContentLambda(Modifier modifier, Object first, int firstInt, int secondInt, int variant) {
        // Modifier is more specific than Object, so a call whose first argument has static type
        // Modifier resolves to this overload rather than the general one, and the Modifier lands
        // in second. For example, (modifier, drawables, a, b, 15) gives first = drawables and
        // second = modifier, which is the layout variant 15 reads.
        this.variant = variant;
        this.second = modifier;
        this.first = first;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
