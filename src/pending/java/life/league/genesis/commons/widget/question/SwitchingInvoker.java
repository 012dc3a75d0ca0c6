/*
 * Puts many unrelated three-argument static calls behind one single-argument Kotlin function. Each
 * instance stores an integer selector and two captured objects; invoke casts those two and its own
 * argument to the types the selected target expects and returns that target's result. The targets
 * cover question widgets, video lifecycle, bottom sheets, health profile storage, challenge and
 * team screens, and the programs library, so one class can serve as the callback object for all of
 * them. A caller must pair each selector with values of exactly the types that case casts to,
 * because a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package life.league.genesis.commons.widget.question;

import animation.OffsetAnimation;

import android.content.res.Resources;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.u_2;
import androidx.media3.ui.PlayerView;

import viewmodel.SideEffectFactory;

import selection.SelectionHandle;

import graphics.LayerScope;

import semantics.SemanticsScope;

import app.data.store.StateValue;
import runtime.ClickHandler;
import app.data.store.State2;

import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import insights.ProfileInsightsLambda;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoPlayer;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.health.category.HealthSolutionFragment;
import life.league.health.databinding.FragmentHealthSolutionCategoryBinding;
import life.league.health.model.profile.Feedback;
import life.league.health.outcomes.data.OutcomesScreenDataModel;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.HealthProfileController;
import life.league.health.profile.assessment.ui.views.AssessmentMultiProgressBarKt;
import life.league.health.profile.assessment.ui.views.ProgressBar;
import life.league.health.profile.assessment.ui.views.StackSelectionOptionKt;
import life.league.health.repository.database.dao.HealthProfileDao_Impl;
import life.league.health.repository.database.table.HealthProfileTable;
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyPresentationModuleImpl;
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyRepositoryModule;
import life.league.healthjourney.campaignoverview.presentation.history.CampaignOverviewActivitiesHistoryFragment;
import life.league.healthjourney.campaignoverview.presentation.landing.CampaignOverviewLandingFragment;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingViewModel;
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionFragment;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionFragment;
import life.league.healthjourney.challenges.challenge.team.TeamLandingViewModel;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamFragment;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarFragment;
import life.league.healthjourney.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase;
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.Team;
import life.league.healthjourney.challenges.components.LeaderboardTab;
import life.league.healthjourney.challenges.di.ChallengesComponent;
import life.league.healthjourney.history.domain.model.History;
import life.league.healthjourney.history.presentation.state.sideeffect.LoadNextPageSideEffect;
import life.league.healthjourney.programs.di.modules.ProgramsPresentationModuleImpl;
import life.league.healthjourney.programs.di.modules.ProgramsRepositoryModule;
import life.league.healthjourney.programs.di.modules.ProgramsUseCaseModule;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel;
import life.league.healthjourney.programs.models.ProgramEnrollmentLimitDetails;
import life.league.masonry.engine.core.controller.MasonryController;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Single-argument callback whose body is selected by {@code branch}; {@code receiver} and
 * {@code argument} are the captured values handed to the selected body together with the call's argument.
 */
public final class SwitchingInvoker implements Function1 {

    /**
     * Chooses the case in invoke; values 0 to 28 each name a target, and every other value,
     * negative ones included, falls to the default case.
     */
    public final int branch;
    /**
     * Declared as Object because each case casts it to a different type.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * The selector arrives as accessor and is stored in branch; neither its range nor the types of
     * receiver and argument are checked here, so a bad combination is found only when invoke runs.
     */
    public SwitchingInvoker(final int accessor, final Object receiver, final Object argument) {
        this.branch = accessor;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * For example, new SwitchingInvoker(7, controller, feedback).invoke(4) reaches
     * HealthProfileController.onFeedbackRatingSelected(controller, feedback, 4), with 4 boxed to
     * an Integer.
     */
    @Override
    public Object invoke(final Object o) {
        // Every case returns, so no case falls through into the next.
        switch (branch) {
            case 0:
                // The call argument is the changed text as a String; the receiver is the
                // CustomOption and the argument is its owning MultipleSelectionQuestion.
                return MultipleSelectionQuestion.onCustomOptionTextChanged((MultipleSelectionQuestion.CustomOption) receiver, (MultipleSelectionQuestion) argument, (String) o);
            case 1:
                // The PlayerView is the call argument here, while the player and a StateValue are
                // captured.
                return GenesisVideoKt.onPlayerLifecycle((GenesisVideoPlayer) receiver, (StateValue) argument, (PlayerView) o);
            case 2:
                return GenesisVideoKt.createLifecycleObserverEffect((b0_2) receiver, (StateValue) argument, (ClickHandler) o);
            case 3:
                // The receiver is itself a Function1, and the clicked GenesisHtmlLink arrives as
                // the call argument.
                return GenesisComposableCardKt.onHtmlLinkClick((Function1) receiver, (State2) argument, (GenesisHtmlLink) o);
            case 4:
                // The sheet state and OffsetAnimation are captured, and a LayerScope is supplied
                // on each call.
                return GenesisModalBottomSheetKt.applySheetOffsetScale((SheetState) receiver, (OffsetAnimation) argument, (LayerScope) o);
            case 5:
                return HealthSolutionFragment.bindSolutionText((HealthSolutionFragment) receiver, (FragmentHealthSolutionCategoryBinding) argument, (String) o);
            case 6:
                return OutcomeSuggestionsFragmentKt.showOutcomeSuggestions((OutcomesScreenDataModel) receiver, (Function1) argument, (ProfileInsightsLambda) o);
            case 7:
                // The rating arrives as the call argument; a value of any type other than Integer
                // fails the cast.
                return HealthProfileController.onFeedbackRatingSelected((HealthProfileController) receiver, (Feedback) argument, (Integer) o);
            case 8:
                // Here the captured receiver is a String, not an object.
                return AssessmentMultiProgressBarKt.applyProgressBarSemantics((String) receiver, (ProgressBar) argument, (SemanticsScope) o);
            case 9:
                return StackSelectionOptionKt.bringIntoViewOnFocus((CoroutineScope) receiver, (scroll.ScrollRequester) argument, (SelectionHandle) o);
            case 10:
                // Cases 10 to 12 share a DAO receiver and take the database as the call argument;
                // they differ only in how the rows are captured: an array here, a Collection in
                // case 11, a List in case 12.
                return HealthProfileDao_Impl.insertTables((HealthProfileDao_Impl) receiver, (HealthProfileTable[]) argument, (sqlite.SqliteDatabase) o);
            case 11:
                return HealthProfileDao_Impl.deleteTables((HealthProfileDao_Impl) receiver, (Collection) argument, (sqlite.SqliteDatabase) o);
            case 12:
                return HealthProfileDao_Impl.insertTableList((HealthProfileDao_Impl) receiver, (List) argument, (sqlite.SqliteDatabase) o);
            case 13:
                // The factory cases (13, 20, 21, 23, 24, 27) all take a SideEffectFactory as the
                // call argument, but the order varies: in 20 and 21 the component is the receiver
                // and the fragment the argument, while in 23 and 24 the fragment comes first.
                return ActivityLegacyPresentationModuleImpl.createHealthJourneyRemovalConfirmationViewModel((ActivityLegacyRepositoryModule) receiver, (LeagueCommonServices) argument, (SideEffectFactory) o);
            case 14:
                // Cases 14 and 15 capture a StateValue as the receiver and the fragment as the
                // argument, and receive the MasonryController per call.
                return CampaignOverviewActivitiesHistoryFragment.registerActions((StateValue) receiver, (CampaignOverviewActivitiesHistoryFragment) argument, (MasonryController) o);
            case 15:
                return CampaignOverviewLandingFragment.registerActions((StateValue) receiver, (CampaignOverviewLandingFragment) argument, (MasonryController) o);
            case 16:
                return ChallengeLandingScreenKt.selectLandingTab((ChallengeLandingViewModel) receiver, (ChallengeLandingFooterViewModel) argument, (LandingPagerTab) o);
            case 17:
                // Both case 17 and case 18 call into ChallengeLandingViewModel, but the view model
                // is the receiver here and the argument in case 18.
                return ChallengeLandingViewModel.invokeReactionCountClicked((ChallengeLandingViewModel) receiver, (HighlightCardUiModel) argument, (ChallengeDetailsUiModel) o);
            case 18:
                return ChallengeLandingViewModel.invokeSendTabEvent((LandingPagerTab) receiver, (ChallengeLandingViewModel) argument, (ChallengeDetailsUiModel) o);
            case 19:
                return ChallengeLandingLeaderboardScreenKt.forwardLeaderboardTabSelected((Function1) receiver, (ChallengeLandingLeaderboardViewModel) argument, (LeaderboardTab) o);
            case 20:
                return ChallengeSignUpCompletionFragment.createViewModel((ChallengesComponent) receiver, (ChallengeSignUpCompletionFragment) argument, (SideEffectFactory) o);
            case 21:
                return ChallengeSignUpDeviceConnectionFragment.createViewModel((ChallengesComponent) receiver, (ChallengeSignUpDeviceConnectionFragment) argument, (SideEffectFactory) o);
            case 22:
                return TeamLandingViewModel.reactionCountAction((TeamLandingViewModel) receiver, (HighlightCardUiModel) argument, (Team) o);
            case 23:
                return CreateTeamFragment.createViewModel((CreateTeamFragment) receiver, (ChallengesComponent) argument, (SideEffectFactory) o);
            case 24:
                return SelectTeamAvatarFragment.initCreateTeamViewModel((SelectTeamAvatarFragment) receiver, (ChallengesComponent) argument, (SideEffectFactory) o);
            case 25:
                // Both captured and call values are Strings, so swapping them would not fail any
                // cast; the order must match the target's parameters.
                return GetUserChallengeLeaderboardRankUseCase.fetchUserLeaderboardRank((GetUserChallengeLeaderboardRankUseCase) receiver, (String) argument, (String) o);
            case 26:
                // The receiver is a Function1, and each History page arrives as the call argument
                // along with the captured TimeZone.
                return LoadNextPageSideEffect.showNextPage((Function1) receiver, (TimeZone) argument, (History) o);
            case 27:
                return ProgramsPresentationModuleImpl.createHealthProgramsCarouselViewModel((ProgramsRepositoryModule) receiver, (ProgramsUseCaseModule) argument, (SideEffectFactory) o);
            case 28:
                // Resources are captured so the click handler can use them when the enrollment
                // limit details arrive.
                return HealthProgramLibraryScreenKt.enrollmentLimitBannerClick((HealthProgramLibraryViewModel) receiver, (Resources) argument, (ProgramEnrollmentLimitDetails) o);
            // Catch-all for any selector outside 0 to 28, such as 29 or -1. It casts the receiver
            // to u_2, so an out-of-range selector with other types fails with a ClassCastException
            // rather than a clear error.
            default:
                return HealthProgramLibraryScreenKt.lifecycleObserverEffect((u_2) receiver, (HealthProgramLibraryViewModel) argument, (ClickHandler) o);
        }
    }
}
