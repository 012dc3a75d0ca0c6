/*
 * Folds nineteen recomposition callbacks into one Function2 that captures one untyped object and
 * one int. When invoke is called with a Composer and an Integer, the selector fixed at
 * construction picks a target and the captured object is cast to that target's model type. The
 * target then receives the model, the captured int, the Composer and the unboxed Integer, though
 * cases 16 and 17 swap the first two. Most targets are static helpers in other UI files; selector
 * 9 instead renders one lazy-list item directly.
 */
package life.league.healthneedspages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import intervals.ItemInterval;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.BoxContentScope;
import layout.LayoutScope;

import lazylist.ListInterval;
import lazylist.ListItemProvider;
import lazylist.ListItemScope;

import life.league.core.state.Store;
import life.league.genesis.commons.compose.interop.HorizontalProgressBar;
import life.league.genesis.core.SpacerValuesKt;
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesBadge;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.RewardsProgramOverviewTabContentKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel;
import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeaderKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.DateComponentKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.TierSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel;
import life.league.livechat.presentation.component.LiveChatSnackbarErrorKt;
import life.league.livechat.presentation.landing.LiveChatLandingScreenKt;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.engine.core.state.MasonryStateController;
import life.league.masonry.engine.ui.MasonryScreenKt;
import life.league.rewards.achievements.domain.model.UserAchievement;
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewKt;

import ui.ErrorSnackbarData;

public final class HealthNeedComposableLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int classId;
    /**
     * Holds the model, provider or scope that the selected branch casts to its expected type.
     */
    public final Object captured;
    /**
     * Passed unchanged to each target. In case 9 it is the global index of the list item to
     * render.
     */
    public final int argument;

    /**
     * The int comes before the selector here. The captured object is stored as Object and cast
     * only inside invoke, so a wrong model for a selector fails on the first invoke, not at
     * construction.
     */
    public HealthNeedComposableLambda(Object obj, int i, int i2) {
        this.classId = i2;
        this.captured = obj;
        this.argument = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any selector outside 0 to 17 falls into the default branch and is treated as a badge
        // recomposition.
        switch (this.classId) {
            case 0:
                HealthNeedFragment healthNeedFragment = (HealthNeedFragment) this.captured;
                Composer composer = (Composer) obj;
                // A null second argument throws NullPointerException on this unboxing, and every
                // other branch unboxes the same way.
                int intValue = (Integer) obj2;
                // The fragment and the captured int go first, then the Composer and the unboxed
                // value. Cases 1 to 8, 10 to 15 and the default use the same order.
                return HealthNeedFragment.recomposeErrorState(healthNeedFragment, this.argument, composer, intValue);
            case 1:
                ErrorSnackbarData snackbarData = (ErrorSnackbarData) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The snackbar data model is the only captured value this target receives besides
                // the int.
                return LiveChatSnackbarErrorKt.recomposeSnackbarError(snackbarData, this.argument, composer2, intValue2);
            case 2:
                Store store = (Store) this.captured;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // The captured object is the Store that the landing screen reads from.
                return LiveChatLandingScreenKt.recomposeLandingScreen(store, this.argument, composer3, intValue3);
            case 3:
                LiveChatState liveChatState = (LiveChatState) this.captured;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return LiveChatScreenKt.recomposeLiveChatScreen(liveChatState, this.argument, composer4, intValue4);
            case 4:
                MasonryStateController masonryStateController = (MasonryStateController) this.captured;
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                return MasonryScreenKt.recomposeMasonryScreen(masonryStateController, this.argument, composer5, intValue5);
            case 5:
                UserAchievement userAchievement = (UserAchievement) this.captured;
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                return ActivityCompletionViewKt.recomposeActivityCompletion(userAchievement, this.argument, composer6, intValue6);
            case 6:
                RewardsProgramOverviewUIModel.AchievementData achievementData = (RewardsProgramOverviewUIModel.AchievementData) this.captured;
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                // Cases 6 to 8 each carry one section of the rewards program overview model to its
                // matching invoke method in RewardsProgramOverviewTabContentKt.
                return RewardsProgramOverviewTabContentKt.invokeAchievementContent(achievementData, this.argument, composer7, intValue7);
            case 7:
                RewardsProgramOverviewUIModel.ProgramRulesData programRulesData = (RewardsProgramOverviewUIModel.ProgramRulesData) this.captured;
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                return RewardsProgramOverviewTabContentKt.invokeProgramRulesContent(programRulesData, this.argument, composer8, intValue8);
            case 8:
                RewardsProgramOverviewUIModel.CreatedByData createdByData = (RewardsProgramOverviewUIModel.CreatedByData) this.captured;
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                return RewardsProgramOverviewTabContentKt.invokeCreatedByContent(createdByData, this.argument, composer9, intValue9);
            case 9:
                // Renders the item at the captured index, or skips when nothing changed.
                ListItemProvider listItemProvider = (ListItemProvider) this.captured;
                Composer composer10 = (Composer) obj;
                // The changed-flag Integer controls skipping: its low bit, and whether its low two
                // bits equal 2, are passed to the check below.
                int intValue10 = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                // The group is skipped only when that check returns false. For example, flags of 2
                // give (2 & 1) = 0 and (2 & 3) == 2, so the values passed are 0 and false.
                if (!composerImpl.Q(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // This looks up the interval for the captured index. The item lambda then gets
                    // the index relative to that interval's start: for a captured index of 7 and
                    // an interval starting at 5, it is invoked with 2, the shared ListItemScope,
                    // this composer and flags of 0.
                    ItemInterval interval = listItemProvider.intervalContent.getIntervals().intervalAt(this.argument);
                    ((ListInterval) interval.value).item.invoke(ListItemScope.INSTANCE, Integer.valueOf(this.argument - interval.startIndex), composerImpl, 0);
                }
                // Both the skip path and the render path return Unit.
                return Unit.INSTANCE;
            case 10:
                RewardsProgramHeaderUIModel.RewardsProgramType rewardsProgramType = (RewardsProgramHeaderUIModel.RewardsProgramType) this.captured;
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                return RewardsProgramHeaderKt.recomposeProgramType(rewardsProgramType, this.argument, composer11, intValue11);
            case 11:
                HorizontalProgressBar horizontalProgressBar = (HorizontalProgressBar) this.captured;
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                // The helper is called on the class itself, with the bar instance passed
                // explicitly as its first argument.
                return HorizontalProgressBar.invokeContent(horizontalProgressBar, this.argument, composer12, intValue12);
            case 12:
                DateUIModel dateUIModel = (DateUIModel) this.captured;
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                // Cases 12 and 13 pass date and earned-point models from the progress screen to
                // their component helpers.
                return DateComponentKt.invokeDateComponent(dateUIModel, this.argument, composer13, intValue13);
            case 13:
                GroupSectionUIModel.EarnedPointUIModel earnedPointUIModel = (GroupSectionUIModel.EarnedPointUIModel) this.captured;
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                return GroupSectionKt.invokeHeaderPoints(earnedPointUIModel, this.argument, composer14, intValue14);
            case 14:
                TierSectionUIModel.CongratsMessageUIModel congratsMessageUIModel = (TierSectionUIModel.CongratsMessageUIModel) this.captured;
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                // Cases 14 and 15 split the tier section into its congratulations-message model
                // and its progress model, each handled by TierSectionKt.
                return TierSectionKt.congratsMessageRecompose(congratsMessageUIModel, this.argument, composer15, intValue15);
            case 15:
                TierSectionUIModel.ProgressUIModel progressUIModel = (TierSectionUIModel.ProgressUIModel) this.captured;
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                return TierSectionKt.progressRecompose(progressUIModel, this.argument, composer16, intValue16);
            case 16:
                BoxContentScope boxScope = (BoxContentScope) this.captured;
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                // Cases 16 and 17 reverse the usual order by passing the captured int before the
                // scope. They differ only in whether the captured scope is a BoxContentScope or a
                // LayoutScope.
                return SpacerValuesKt.fillingSpacerContent(this.argument, boxScope, composer17, intValue17);
            case 17:
                LayoutScope layoutScope = (LayoutScope) this.captured;
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                return SpacerValuesKt.fillingSpacerScopedContent(this.argument, layoutScope, composer18, intValue18);
            default:
                ProgramsAndChallengesBadge programsAndChallengesBadge = (ProgramsAndChallengesBadge) this.captured;
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                // Reached by every selector other than 0 to 17.
                return ProgramsAndChallengesProgressCardKt.campaignBadgeRecomposition(programsAndChallengesBadge, this.argument, composer19, intValue19);
        }
    }
}
