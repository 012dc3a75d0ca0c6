/*
 * Adapts 29 static callbacks to Kotlin's one-argument function type, so one class can serve
 * wherever a Function1 is expected. A caller builds an instance with an integer tag and a captured
 * receiver. Later, invoke takes the single argument, casts it and the receiver to the types that
 * tag requires, and forwards both to the matching static method. Whatever that method returns is
 * passed back unchanged. Nothing checks that the tag and the receiver type agree until invoke
 * runs.
 */
package life.league.health.profile.builder.onboarding;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import factory.SideEffectFactory;

import java.lang.reflect.Method;
import java.util.List;

import life.league.core.analytics.AnalyticsTracker;
import life.league.health.repository.database.dao.HealthProfileDao_Impl;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsFragment;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.campaignoverview.presentation.history.CampaignOverviewActivitiesHistoryFragment;
import life.league.healthjourney.campaignoverview.presentation.landing.CampaignOverviewLandingFragment;
import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ViewAllCareCollectionsFragment;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeFragment;
import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicFragment;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragment;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingViewModel;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsViewModel;
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeSettings;
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionViewModel;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyViewModel;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarFragment;
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel;
import life.league.healthjourney.challenges.components.ScreensKt;
import life.league.healthjourney.challenges.di.ChallengesComponent;
import life.league.healthjourney.experience.di.modules.ExperiencePresentationModuleImpl;
import life.league.healthjourney.experience.di.modules.ExperienceUseCaseModule;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListFragment;
import life.league.healthjourney.experience.presentation.history.state.sideeffect.FetchStandaloneActivitiesSideEffect;
import life.league.healthjourney.experience.presentation.history.view.CompletedActivitiesHistoryFragment;
import life.league.healthjourney.experience.presentation.history.view.MissedActivitiesHistoryFragment;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryFragment;
import life.league.healthjourney.programs.group.HealthProgramsGroupFragment;
import life.league.healthjourney.programs.library.HealthProgramCategoryFragment;
import life.league.healthjourney.programs.models.HealthProgram;
import life.league.healthjourney.programs.progress.HealthProgramsLimitDialogViewModel;
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse;
import life.league.healthjourney.rewardsprogram.domain.usecase.GetRewardsProgramUseCase;
import life.league.healthneedspages.HealthNeedController;
import life.league.masonry.engine.action.MasonryDeeplinkAction;
import life.league.masonry.engine.core.debug.server.MasonryDebugNodeInfoRegistry;
import life.league.masonry.engine.core.node.MasonryNodeProperties;
import life.league.masonry.engine.core.state.MasonryFileSaveStateController;

import kotlin.jvm.functions.Function1;

import devices.DeviceConnectionState;

import sqlite.SqliteDatabase;

public final class OnboardingDispatchFunction implements Function1 {
    /**
     * Tag fixed at construction. Values 0 through 27 each pick one target; any other value,
     * negative ones included, reaches the default branch rather than raising an error.
     */
    public final int $id;
    /**
     * Passed as the first argument of the chosen target and declared as Object because its real
     * type depends on the tag. For example, it is a fragment for tag 2, a HelpfulTip for tag 3 and
     * an Integer for tag 16.
     */
    public final Object receiver;

    /**
     * Stores the tag and receiver without comparing them, so a receiver of the wrong type for its
     * tag only surfaces as a ClassCastException inside invoke.
     */
    public OnboardingDispatchFunction(int i, Object obj) {
        this.$id = i;
        this.receiver = obj;
    }

    /**
     * Called with the one argument the Function1 consumer supplies. Every branch casts both
     * receiver and argument, and a Java cast lets null through, so a null argument is forwarded to
     * the target as null.
     */
    @Override
    public final Object invoke(Object p0) {
        Object result;
        // $id selects which captured lambda runs with the stored receiver
        switch (this.$id) {
            case 0:
                result = AssessmentOnboardingAdditionalInfoFragment.invoke$lambda$1((AssessmentOnboardingAdditionalInfoFragment) this.receiver, (String) p0);
                return result;
            case 1:
                // Tag 1 is the only branch whose argument is a database handle. The receiver is
                // the DAO instance, and the SqliteDatabase comes from whoever invokes the
                // function.
                result = HealthProfileDao_Impl.runQuery((HealthProfileDao_Impl) this.receiver, (SqliteDatabase) p0);
                return result;
            case 2:
                result = ActivityToolboxDetailsFragment.onLinkClicked((ActivityToolboxDetailsFragment) this.receiver, (String) p0);
                return result;
            case 3:
                // Here the receiver is a data object rather than a screen. The HelpfulTip is
                // captured at construction and the ImageView arrives per call, so one instance can
                // be invoked with different image views.
                result = HealthJourneyItemScreenKt.bindHelpfulTipImage((HelpfulTip) this.receiver, (ImageView) p0);
                return result;
            case 4:
                result = CampaignOverviewActivitiesHistoryFragment.onDeeplinkAction((CampaignOverviewActivitiesHistoryFragment) this.receiver, (MasonryDeeplinkAction.Payload) p0);
                return result;
            case 5:
                result = CampaignOverviewLandingFragment.onDeeplinkAction((CampaignOverviewLandingFragment) this.receiver, (MasonryDeeplinkAction.Payload) p0);
                return result;
            case 6:
                result = ViewAllCareCollectionsFragment.onLinkClicked((ViewAllCareCollectionsFragment) this.receiver, (String) p0);
                return result;
            case 7:
                result = CareLibraryHomeFragment.onLinkClicked((CareLibraryHomeFragment) this.receiver, (String) p0);
                return result;
            case 8:
                result = CareLibraryTopicFragment.onLinkClicked((CareLibraryTopicFragment) this.receiver, (String) p0);
                return result;
            case 9:
                // Tags 9, 15, 17 and 25 all take a SideEffectFactory argument but differ in
                // receiver: a fragment here, a ChallengesComponent for 15, an
                // ExperienceUseCaseModule for 17 and an AnalyticsTracker for 25.
                result = ChallengeLandingFragment.createViewModel((ChallengeLandingFragment) this.receiver, (SideEffectFactory) p0);
                return result;
            case 10:
                result = ChallengeLandingViewModel.onChallengeDetailsLoaded((ChallengeLandingViewModel) this.receiver, (ChallengeDetailsUiModel) p0);
                return result;
            case 11:
                result = ChallengeLandingLeaderboardViewModel.onUserChallengeLoaded((ChallengeLandingLeaderboardViewModel) this.receiver, (UserChallenge) p0);
                return result;
            case 12:
                result = ChallengePrivacySettingsViewModel.create$lambda$0((ChallengePrivacySettingsViewModel) this.receiver, (ChallengeSettings) p0);
                return result;
            case 13:
                result = ChallengeSignUpDeviceConnectionViewModel.create$lambda$0((ChallengeSignUpDeviceConnectionViewModel) this.receiver, (DeviceConnectionState) p0);
                return result;
            case 14:
                result = ChallengeSignUpPrivacyPolicyViewModel.create$lambda$0((ChallengeSignUpPrivacyPolicyViewModel) this.receiver, (Boolean) p0);
                return result;
            case 15:
                // The receiver is a ChallengesComponent, not the SelectTeamAvatarFragment whose
                // static method is called, so no fragment is held by this branch.
                result = SelectTeamAvatarFragment.onClicked$lambda$1$lambda$0((ChallengesComponent) this.receiver, (SideEffectFactory) p0);
                return result;
            case 16:
                // Tag 16 captures an Integer as its receiver and receives the Context only when
                // invoked.
                result = ScreensKt.resolveResource((Integer) this.receiver, (Context) p0);
                return result;
            case 17:
                result = ExperiencePresentationModuleImpl.createViewModel((ExperienceUseCaseModule) this.receiver, (SideEffectFactory) p0);
                return result;
            case 18:
                result = JourneyActivitiesListFragment.onLinkClicked((JourneyActivitiesListFragment) this.receiver, (String) p0);
                return result;
            case 19:
                // The argument is cast to the raw List type, so element types are not checked
                // here; elements of an unexpected type would only fail later, where they are used.
                result = FetchStandaloneActivitiesSideEffect.onActivitiesFetched((FetchStandaloneActivitiesSideEffect) this.receiver, (List) p0);
                return result;
            case 20:
                // Tags 20 to 22 share the HealthActivityUiModel argument and differ only in which
                // history fragment is the receiver.
                result = CompletedActivitiesHistoryFragment.onActivityClicked((CompletedActivitiesHistoryFragment) this.receiver, (HealthActivityUiModel) p0);
                return result;
            case 21:
                result = MissedActivitiesHistoryFragment.onActivityClicked((MissedActivitiesHistoryFragment) this.receiver, (HealthActivityUiModel) p0);
                return result;
            case 22:
                result = StandaloneActivitiesHistoryFragment.onActivityClicked((StandaloneActivitiesHistoryFragment) this.receiver, (HealthActivityUiModel) p0);
                return result;
            case 23:
                // Tags 23 and 24 share the HealthProgram argument and differ only in which
                // programs fragment is the receiver.
                result = HealthProgramsGroupFragment.onProgramClicked((HealthProgramsGroupFragment) this.receiver, (HealthProgram) p0);
                return result;
            case 24:
                result = HealthProgramCategoryFragment.onProgramClicked((HealthProgramCategoryFragment) this.receiver, (HealthProgram) p0);
                return result;
            case 25:
                // Calls through the Companion instance rather than a static on the class itself,
                // with the captured AnalyticsTracker as first argument.
                result = HealthProgramsLimitDialogViewModel.Companion.createViewModel((AnalyticsTracker) this.receiver, (SideEffectFactory) p0);
                return result;
            case 26:
                result = GetRewardsProgramUseCase.mapResponse((GetRewardsProgramUseCase) this.receiver, (RewardsProgramResponse) p0);
                return result;
            case 27:
                result = HealthNeedController.onStateChanged((HealthNeedController) this.receiver, (Boolean) p0);
                return result;
            case 28:
                // Tag 28 takes a java.lang.reflect.Method as its argument, paired with the
                // MasonryNodeProperties receiver captured at construction.
                result = MasonryDebugNodeInfoRegistry.readProperty((MasonryNodeProperties) this.receiver, (Method) p0);
                return result;
            default:
                // Reached by every tag outside 0 to 27. The receiver must then be a
                // MasonryFileSaveStateController and the argument a Uri, or the cast throws
                // ClassCastException.
                result = MasonryFileSaveStateController.onFileSaveResult((MasonryFileSaveStateController) this.receiver, (Uri) p0);
                return result;
        }
    }
}
