/*
 * Holds the arguments of one composable call so that the call can be made again later with the
 * Composer and Integer that invoke receives. A single instance serves one of thirty call targets.
 * Four untyped slots (first to fourth) and the two ints $$changed and $$default are set once by
 * one of seven constructors, and each constructor places its arguments into the slots in a
 * different order. invoke then casts the slots back to the types its selected case expects. A slot
 * filled out of step with its case therefore fails only when invoke runs, not at construction. All
 * fields are final, so repeated invocations pass the same stored arguments each time.
 */
package life.league.healthjourney.challenges.challenge.landing.footer;

import android.content.Context;

import i0.a2_2;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.state.Store;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarViewModel;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardUiModel;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsViewModel;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamUiState;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesUiState;
import life.league.healthjourney.challenges.challenge.list.carousel.ChallengeCardsListViewKt;
import life.league.healthjourney.challenges.challenge.list.carousel.ChallengeCarouselViewModel;
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionViewModel;
import life.league.healthjourney.challenges.challenge.team.TeamLandingPagerTab;
import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamLandingViewModel;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamUiState;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamViewModel;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderUiModel;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsViewModel;
import life.league.healthjourney.challenges.challenge.usecase.models.PodiumRank;
import life.league.healthjourney.challenges.components.TextsKt;
import life.league.healthjourney.challenges.utils.FormatDateContext;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackData;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramRichTextSectionKt;
import life.league.livechat.presentation.component.LiveChatCarouselKt;
import life.league.livechat.presentation.livechat.LiveChatContainerKt;
import life.league.livechat.presentation.livechat.LiveChatContainerQuestionnaireAnswers;
import life.league.livechat.presentation.livechat.model.CardList;
import life.league.masonry.engine.core.driver.MasonryDriver;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.masonry.engine.ui.MasonryRootContentKt;
import life.league.masonry.engine.ui.MasonryScreenKt;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationState;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationViewKt;
import life.league.rewards.achievements.presentation.recentlyearned.RecentAchievementsViewModel;
import life.league.rewards.achievements.presentation.recentlyearned.RecentlyEarnedAchievementsKt;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsViewModel;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;
import life.league.rewards.events.presentation.moreprogress.MoreProgressState;
import life.league.rewards.events.presentation.notification.NotificationCardKt;
import life.league.rewards.events.presentation.notification.UpdatesUIModel;
import life.league.rewards.events.presentation.progress.ProgressCardKt;
import life.league.rewards.events.presentation.progress.ProgressUIModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import oo.u_2;
import kotlinx.coroutines.CoroutineScope;

import s8.v_2;

import androidx.compose.ui.Modifier;

import zk.e_2;

// Recomposition restart block shared by several composables; $r8$classId selects which one is re-invoked.
public final class ChallengeCardsListViewRestartBlock implements Function2 {
    /**
     * Set once by each constructor and read only by the switch in invoke. Values 0 to 28 select a
     * named case, and any other int, including negatives, falls through to the default
     * progress-card call. The constructor taking a LocalDateTime ignores the caller's choice and
     * always stores 21.
     */
    public final int $r8$classId;
    /**
     * Usually the leading argument of the target call, typically a view model, UI model or data
     * value. It is stored as Object and cast only inside invoke, so a wrong type surfaces there as
     * a ClassCastException.
     */
    public final Object first;
    /**
     * Holds a Modifier for most cases, but not all. Case 7 stores a Function2 here, case 20 a
     * CoroutineScope, case 23 an a2_2, case 26 a ViewAllAchievementsViewModel, case 27 a Function1
     * and case 28 an InternalRewardsDrawables. Any constructor used for those ids must put that
     * type here instead.
     */
    public final Object second;
    /**
     * Its type depends entirely on the case: a Function0 or Function1 callback, a second view
     * model, a PodiumRank, a FormatDateContext, a Store, a u_2 or an InternalRewardsDrawables.
     * Which argument position it lands in also varies per case.
     */
    public final Object third;
    /**
     * Often holds a v_2 or a callback. Cases 20 and 26 pass it as the very first argument of the
     * target, ahead of first. Most other cases insert it in the second or third position.
     */
    public final Object fourth;
    /**
     * Passed through unchanged as the fifth argument of every target. Nothing here reads or alters
     * its bits.
     */
    public final int $$changed;
    /**
     * Like $$changed, forwarded untouched as the sixth argument of every target call, in every
     * case.
     */
    public final int $$default;

    /**
     * Plain positional constructor: obj to first, obj2 to second, obj3 to third and obj4 to
     * fourth. The caller chooses the case with i3. For example, id 0 built with (viewModel,
     * modifier, callback, v2) reaches the footer call as (viewModel, modifier, v2, callback),
     * because case 0 reads fourth before third.
     */
    public ChallengeCardsListViewRestartBlock(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Receives the Composer as obj and an Integer as obj2, and returns whatever the selected
     * target returns. obj2 is unboxed in every case, so a null there throws NullPointerException
     * before any target is reached.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same shape. It unboxes obj2, casts the four slots in that
        // case's own order, then appends $$changed, $$default, the Composer and the unboxed int as
        // the last four arguments.
        switch (this.$r8$classId) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                ChallengeLandingFooterViewModel challengeLandingFooterViewModel = (ChallengeLandingFooterViewModel) this.first;
                Modifier modifier2 = (Modifier) this.second;
                // Argument order is first, second, fourth, third. The v_2 in fourth precedes the
                // Function0 in third, so a constructor that fills slots positionally must supply
                // them in that swapped order.
                return ChallengeLandingFooterScreenKt.renderChallengeLandingFooterWithViewModel(challengeLandingFooterViewModel, modifier2, (v_2) this.fourth, (kotlin.jvm.functions.Function0) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue);
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                ChallengeLandingLeaderboardUiModel challengeLandingLeaderboardUiModel = (ChallengeLandingLeaderboardUiModel) this.first;
                Modifier modifier22 = (Modifier) this.second;
                // The Modifier read from second goes to the fourth position, after the Function0
                // in third and the Function1 in fourth.
                return ChallengeLandingLeaderboardScreenKt.forwardChallengeLandingLeaderboardScreenUiModel(challengeLandingLeaderboardUiModel, (kotlin.jvm.functions.Function0) this.third, (Function1) this.fourth, modifier22, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue2);
            case 2:
                int intValue3 = ((Integer) obj2).intValue();
                ChallengeLandingLeaderboardViewModel challengeLandingLeaderboardViewModel = (ChallengeLandingLeaderboardViewModel) this.first;
                Modifier modifier23 = (Modifier) this.second;
                // Same slot pattern as case 0, except third is cast to Function1 rather than
                // Function0.
                return ChallengeLandingLeaderboardScreenKt.forwardChallengeLandingLeaderboardScreenViewModel(challengeLandingLeaderboardViewModel, modifier23, (v_2) this.fourth, (Function1) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue3);
            case 3:
                int intValue4 = ((Integer) obj2).intValue();
                ChallengeSettingsViewModel challengeSettingsViewModel = (ChallengeSettingsViewModel) this.first;
                Modifier modifier24 = (Modifier) this.second;
                return ChallengeSettingsBottomSheetScreenKt.recomposeChallengeSettingsScreen(challengeSettingsViewModel, (v_2) this.fourth, (kotlin.jvm.functions.Function0) this.third, modifier24, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue4);
            case 4:
                int intValue5 = ((Integer) obj2).intValue();
                PodiumRank podiumRank = (PodiumRank) this.first;
                Modifier modifier25 = (Modifier) this.second;
                // All three ranks share the PodiumRank type and are passed as first, fourth, then
                // third. A constructor that fills fourth and third the other way round still
                // passes every cast and only changes which rank lands in which parameter.
                return PodiumKt.rankRowContent(podiumRank, (PodiumRank) this.fourth, (PodiumRank) this.third, modifier25, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue5);
            case 5:
                int intValue6 = ((Integer) obj2).intValue();
                LeaveTeamUiState leaveTeamUiState = (LeaveTeamUiState) this.first;
                Modifier modifier26 = (Modifier) this.second;
                return LeaveTeamConfirmationBottomSheetScreenKt.recomposeLeaveTeamContent(leaveTeamUiState, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, modifier26, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue6);
            case 6:
                int intValue7 = ((Integer) obj2).intValue();
                ViewAllChallengesUiState viewAllChallengesUiState = (ViewAllChallengesUiState) this.first;
                Modifier modifier27 = (Modifier) this.second;
                // Both callbacks are Function1, passed fourth then third. Mixing them up at
                // construction raises no cast error.
                return ViewAllChallengesScreenKt.loadedScreenContent(viewAllChallengesUiState, (Function1) this.fourth, (Function1) this.third, modifier27, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue7);
            case 7:
                int intValue8 = ((Integer) obj2).intValue();
                ChallengeCarouselViewModel challengeCarouselViewModel = (ChallengeCarouselViewModel) this.first;
                Function2 function2 = (Function2) this.second;
                // Here second holds a Function2 rather than a Modifier. third is cast to
                // Function3, and the call is given first, second, fourth, third.
                return ChallengeCardsListViewKt.renderChallengeCardsListView(challengeCarouselViewModel, function2, (Function2) this.fourth, (Function3) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue8);
            case 8:
                int intValue9 = ((Integer) obj2).intValue();
                ChallengeSignUpDeviceConnectionViewModel challengeSignUpDeviceConnectionViewModel = (ChallengeSignUpDeviceConnectionViewModel) this.first;
                Modifier modifier28 = (Modifier) this.second;
                return ChallengeSignUpDeviceConnectionScreenKt.screenRecomposer(challengeSignUpDeviceConnectionViewModel, (ChallengeSignUpFlowViewModel) this.third, (v_2) this.fourth, modifier28, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue9);
            case 9:
                int intValue10 = ((Integer) obj2).intValue();
                List list = (List) this.first;
                Modifier modifier29 = (Modifier) this.second;
                // first is cast to the raw List type, so its element type is never checked at this
                // point.
                return TeamLandingScreenKt.recomposeTeamLandingPager(list, (TeamLandingPagerTab) this.fourth, (Function1) this.third, modifier29, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue10);
            case 10:
                int intValue11 = ((Integer) obj2).intValue();
                TeamLandingViewModel teamLandingViewModel = (TeamLandingViewModel) this.first;
                Modifier modifier210 = (Modifier) this.second;
                return TeamLandingScreenKt.recomposeTeamLandingScreen(teamLandingViewModel, (TeamLandingHeaderViewModel) this.third, (v_2) this.fourth, modifier210, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue11);
            case 11:
                int intValue12 = ((Integer) obj2).intValue();
                CreateTeamViewModel createTeamViewModel = (CreateTeamViewModel) this.first;
                Modifier modifier211 = (Modifier) this.second;
                return CreateTeamScreenKt.invokeCreateTeamScreen(createTeamViewModel, (v_2) this.fourth, (kotlin.jvm.functions.Function0) this.third, modifier211, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue12);
            case 12:
                int intValue13 = ((Integer) obj2).intValue();
                String str = (String) this.first;
                Modifier modifier212 = (Modifier) this.second;
                // first is the current String, fourth a Function1 and third a
                // CreateTeamUiState.TeamNameError, with the Modifier last before the int flags.
                return CreateTeamScreenKt.invokeTeamNameTextField(str, (Function1) this.fourth, (CreateTeamUiState.TeamNameError) this.third, modifier212, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue13);
            case 13:
                int intValue14 = ((Integer) obj2).intValue();
                TeamLandingHeaderUiModel teamLandingHeaderUiModel = (TeamLandingHeaderUiModel) this.first;
                Modifier modifier213 = (Modifier) this.second;
                return TeamLandingHeaderScreenKt.invokeTeamLandingHeaderScreen(teamLandingHeaderUiModel, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, modifier213, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue14);
            case 14:
                int intValue15 = ((Integer) obj2).intValue();
                ChallengeChooseAvatarViewModel challengeChooseAvatarViewModel = (ChallengeChooseAvatarViewModel) this.first;
                Modifier modifier214 = (Modifier) this.second;
                return SelectTeamAvatarScreenKt.updateSelectTeamAvatarScreen(challengeChooseAvatarViewModel, (CreateTeamViewModel) this.third, (v_2) this.fourth, modifier214, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue15);
            case 15:
                int intValue16 = ((Integer) obj2).intValue();
                TeamSettingsViewModel teamSettingsViewModel = (TeamSettingsViewModel) this.first;
                Modifier modifier215 = (Modifier) this.second;
                return TeamSettingsBottomSheetScreenKt.renderTeamSettingsBottomSheetForModel(teamSettingsViewModel, (v_2) this.fourth, (kotlin.jvm.functions.Function0) this.third, modifier215, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue16);
            case 16:
                int intValue17 = ((Integer) obj2).intValue();
                Date date = (Date) this.first;
                Modifier modifier216 = (Modifier) this.second;
                // Both dates are plain Date values, passed first then fourth. As with the podium
                // ranks, swapped slots are not caught by the casts.
                return TextsKt.recomposeChallengeRunPeriodText(date, (Date) this.fourth, (FormatDateContext) this.third, modifier216, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue17);
            case 17:
                int intValue18 = ((Integer) obj2).intValue();
                ActivityStackData activityStackData = (ActivityStackData) this.first;
                Modifier modifier217 = (Modifier) this.second;
                return ActivityStackKt.invokeStackLambda(activityStackData, modifier217, (Function1) this.fourth, (Function1) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue18);
            case 18:
                int intValue19 = ((Integer) obj2).intValue();
                String str2 = (String) this.first;
                Modifier modifier218 = (Modifier) this.second;
                // The Context sits in fourth and goes third in the call, with the Modifier second
                // and the Function0 from third last before the flags.
                return RewardsProgramRichTextSectionKt.invokeLegacyRichText(str2, modifier218, (Context) this.fourth, (kotlin.jvm.functions.Function0) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue19);
            case 19:
                int intValue20 = ((Integer) obj2).intValue();
                CardList cardList = (CardList) this.first;
                Modifier modifier219 = (Modifier) this.second;
                return LiveChatCarouselKt.liveChatCarouselContent(cardList, modifier219, (Function1) this.fourth, (Function1) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue20);
            case 20:
                int intValue21 = ((Integer) obj2).intValue();
                LiveChatContainerQuestionnaireAnswers liveChatContainerQuestionnaireAnswers = (LiveChatContainerQuestionnaireAnswers) this.first;
                // No Modifier is involved here. The v_2 in fourth leads the call, followed by the
                // answers in first, the CoroutineScope in second and the Store in third.
                return LiveChatContainerKt.LiveChatContainerRecompose((v_2) this.fourth, liveChatContainerQuestionnaireAnswers, (CoroutineScope) this.second, (Store) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue21);
            case 21:
                int intValue22 = ((Integer) obj2).intValue();
                LocalDateTime localDateTime = (LocalDateTime) this.first;
                Modifier modifier220 = (Modifier) this.second;
                // Matches the dedicated id-21 constructor exactly: its function0 is in third and
                // leads the call, followed by the LocalDateTime from first, the Function2 from
                // fourth and the Modifier from second.
                return MasonryFormTextInputRendererKt.recomposeTimePickerDialog((kotlin.jvm.functions.Function0) this.third, localDateTime, (Function2) this.fourth, modifier220, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue22);
            case 22:
                int intValue23 = ((Integer) obj2).intValue();
                MasonryNode masonryNode = (MasonryNode) this.first;
                Modifier modifier221 = (Modifier) this.second;
                // The MasonryDriver in fourth comes second, and the Modifier third, ahead of the
                // u_2 held in third.
                return MasonryRootContentKt.updateRootContent(masonryNode, (MasonryDriver) this.fourth, modifier221, (u_2) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue23);
            case 23:
                int intValue24 = ((Integer) obj2).intValue();
                MasonryDriver masonryDriver = (MasonryDriver) this.first;
                // second holds an a2_2 rather than a Modifier, and the call receives first,
                // second, fourth, third.
                return MasonryScreenKt.recomposeMasonryScreen(masonryDriver, (a2_2) this.second, (Function1) this.fourth, (Function2) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue24);
            case 24:
                int intValue25 = ((Integer) obj2).intValue();
                ac.v_2 celebrationEvents = (ac.v_2) this.first;
                Modifier modifier222 = (Modifier) this.second;
                // The ac.v_2 events come first, then the state held in fourth, the Modifier, and
                // the InternalRewardsDrawables from third.
                return AchievementCelebrationViewKt.recomposeAchievementCelebrationView(celebrationEvents, (AchievementCelebrationState) this.fourth, modifier222, (InternalRewardsDrawables) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue25);
            case 25:
                int intValue26 = ((Integer) obj2).intValue();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.first;
                Modifier modifier223 = (Modifier) this.second;
                // The tracker is followed by the Modifier, then the RecentAchievementsViewModel
                // kept in third and the v_2 kept in fourth, in that order.
                return RecentlyEarnedAchievementsKt.invokeRecentlyEarnedAchievements(analyticsTracker, modifier223, (RecentAchievementsViewModel) this.third, (v_2) this.fourth, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue26);
            case 26:
                int intValue27 = ((Integer) obj2).intValue();
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.first;
                // fourth leads this call too, then the tracker from first, the view model held in
                // second and the Function0 in third.
                return ViewAllAchievementsContentKt.renderInternalViewAllContent((v_2) this.fourth, analyticsTracker2, (ViewAllAchievementsViewModel) this.second, (kotlin.jvm.functions.Function0) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue27);
            case 27:
                int intValue28 = ((Integer) obj2).intValue();
                MoreProgressState moreProgressState = (MoreProgressState) this.first;
                // No Modifier slot: the Function1 sits in second and the drawables in fourth,
                // passed before the Function0 in third.
                return MoreProgressKt.moreProgressContent(moreProgressState, (Function1) this.second, (InternalRewardsDrawables) this.fourth, (kotlin.jvm.functions.Function0) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue28);
            case 28:
                int intValue29 = ((Integer) obj2).intValue();
                UpdatesUIModel updatesUIModel = (UpdatesUIModel) this.first;
                // Two Function0 callbacks go third then fourth, both of the same type, so their
                // order is guarded only by how the constructor filled the slots.
                return NotificationCardKt.recomposeNotificationCard(updatesUIModel, (InternalRewardsDrawables) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue29);
            // Reached by any id not matched above, not just one particular value. An unexpected
            // $r8$classId therefore renders the progress card instead of throwing, as long as the
            // slots cast to ProgressUIModel, Modifier, InternalRewardsDrawables and Function0.
            default:
                int intValue30 = ((Integer) obj2).intValue();
                ProgressUIModel progressUIModel = (ProgressUIModel) this.first;
                Modifier modifier224 = (Modifier) this.second;
                return ProgressCardKt.recomposeProgressCard(progressUIModel, modifier224, (InternalRewardsDrawables) this.fourth, (kotlin.jvm.functions.Function0) this.third, this.$$changed, this.$$default, (androidx.compose.runtime.Composer) obj, intValue30);
        }
    }

    /**
     * Fills the slots in a different order from the positional constructor: obj2 goes to third,
     * obj3 to fourth, and the typed Modifier to second. With id 1, for instance, (uiModel, onBack,
     * onSelect, modifier) arrives in the call as (uiModel, onBack, onSelect, modifier), since case
     * 1 reads first, third, fourth, second.
     */
    public ChallengeCardsListViewRestartBlock(Object obj, Object obj2, Object obj3, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * obj and obj2 land positionally in first and second, but obj3 goes to fourth and the e_2
     * argument is stored in third. invoke applies whatever cast the selected case demands to that
     * third slot.
     */
    public ChallengeCardsListViewRestartBlock(Object obj, Object obj2, Object obj3, e_2 composeState, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = composeState;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * obj2 goes to fourth and obj3 to third, with the Modifier stored in second. Only the
     * remaining ints reach the other fields.
     */
    public ChallengeCardsListViewRestartBlock(Object obj, Object obj2, Object obj3, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.first = obj;
        this.fourth = obj2;
        this.third = obj3;
        this.second = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Slot order here is first, fourth, second, third. The Modifier given in third position is
     * stored in second, and obj3 is stored in third.
     */
    public ChallengeCardsListViewRestartBlock(Object obj, Object obj2, Modifier modifier, Object obj3, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.first = obj;
        this.fourth = obj2;
        this.second = modifier;
        this.third = obj3;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Takes fully typed arguments and hard-codes id 21, so it can only produce the time-picker
     * case. Its slot assignments mirror exactly the order case 21 reads them back.
     */
    public ChallengeCardsListViewRestartBlock(kotlin.jvm.functions.Function0 function0, LocalDateTime localDateTime, Function2 function2, Modifier modifier, int i, int i2) {
        this.$r8$classId = 21;
        this.third = function0;
        this.first = localDateTime;
        this.fourth = function2;
        this.second = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The leading v_2 is stored in fourth, and the next three arguments fill first, second and
     * third in order. This suits cases 20 and 26, whose calls start with fourth.
     */
    public ChallengeCardsListViewRestartBlock(v_2 screenEvents, Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.fourth = screenEvents;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.$$changed = i;
        this.$$default = i2;
    }
}
