package life.league.healthjourney.challenges.components;

import android.content.Context;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.challenges.di.ChallengesViewModelModuleImpl;
import life.league.healthjourney.experience.data.models.response.ProgramsAndChallengesStackResponse;
import life.league.healthjourney.experience.data.models.response.RewardsProgramCarouselResponse;
import life.league.healthjourney.experience.data.repositories.ProgramsAndChallengesRepository;
import life.league.healthjourney.experience.data.repositories.RewardsProgramCarouselRepository;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ComposableSingletons$ActivityStackKt;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardPropsMapperKt;
import life.league.healthjourney.experience.presentation.history.view.CompletedActivitiesHistoryFragment;
import life.league.healthjourney.experience.presentation.history.view.MissedActivitiesHistoryFragment;
import life.league.healthjourney.experience.presentation.landing.view.ComposableSingletons$JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingViewKt;
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.ComposableSingletons$RewardsProgramCustomGenericCarouselWidgetKt;
import life.league.healthjourney.history.data.HistoryRepositoryImpl;
import life.league.healthjourney.history.data.HistoryResponse;
import life.league.healthjourney.history.presentation.view.ComposableSingletons$HistoryViewKt;

import kotlin.jvm.functions.Function1;

import animation.FunctionRegistry;

/**
 * Single-argument function whose switchIndex picks both the target and the type the argument is
 * cast to. The caller must pass the type its index expects. For example, index 24 with a
 * HistoryResponse returns the result of mapToHistory, while the same object under index 25 throws
 * ClassCastException at the Context cast.
 */
public final class ComponentsResultMapper
implements Function1 {
    /**
     * Indexes 0 to 28 are named. Any other value, including a negative, takes the default branch
     * and is treated as a Context for the header view factory.
     */
    public final int switchIndex;

    public ComponentsResultMapper(int n) {
        this.switchIndex = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.switchIndex;
        // The branches mix unrelated argument types. Indexes 25 to 28 and the default take a
        // Context, 24, 8 and 7 take responses, 18 to 21 take landing actions, and 2 to 6 take a
        // SideEffectFactory. A null argument passes any reference cast and reaches the target as
        // null.
        switch (n) {
            default: {
                return ComposableSingletons$HistoryViewKt.headerViewFactory((Context)object);
            }
            case 28: {
                return ComposableSingletons$HistoryViewKt.listViewFactory((Context)object);
            }
            case 27: {
                return ComposableSingletons$HistoryViewKt.errorViewFactory((Context)object);
            }
            case 26: {
                return ComposableSingletons$HistoryViewKt.emptyViewFactory((Context)object);
            }
            case 25: {
                return ComposableSingletons$HistoryViewKt.loadingViewFactory((Context)object);
            }
            case 24: {
                return HistoryRepositoryImpl.mapToHistory((HistoryResponse)object);
            }
            case 23: {
                return ComposableSingletons$RewardsProgramCustomGenericCarouselWidgetKt.ignoreClick((String)object);
            }
            case 22: {
                return JourneyExperienceLandingViewKt.onTextConfirmed((String)object);
            }
            case 21: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.ignoreLegacyAction((JourneyExperienceLandingViewModel.Action)object);
            }
            case 20: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.ignoreHeaderAction((JourneyExperienceLandingViewModel.Action)object);
            }
            case 19: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.ignoreDashboardAction((JourneyExperienceLandingViewModel.Action)object);
            }
            case 18: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.ignoreOffsetAction((JourneyExperienceLandingViewModel.Action)object);
            }
            case 17: {
                return MissedActivitiesHistoryFragment.midnightEndDate((HealthActivityUiModel)object);
            }
            case 16: {
                return CompletedActivitiesHistoryFragment.midnightCompletedDate((HealthActivityUiModel)object);
            }
            case 15: {
                return JourneyActivityCardPropsMapperKt.toDisplayStringResId((DevicesDataType)object);
            }
            case 14: {
                return ComposableSingletons$ActivityStackKt.onSubtitleCardClick((HealthActivityCardUiModel)object);
            }
            case 13: {
                return ComposableSingletons$ActivityStackKt.onLongHeadingCardClick((HealthActivityCardUiModel)object);
            }
            case 12: {
                return ComposableSingletons$ActivityStackKt.onActivityCountCardClick((HealthActivityCardUiModel)object);
            }
            case 11: {
                return ComposableSingletons$ActivityStackKt.onViewAllNoTitleCardClick((HealthActivityCardUiModel)object);
            }
            case 10: {
                return ComposableSingletons$ActivityStackKt.onViewAllCardClick((HealthActivityCardUiModel)object);
            }
            case 9: {
                return ActivityStackKt.invokeStringLambda((String)object);
            }
            case 8: {
                return RewardsProgramCarouselRepository.toWidget((RewardsProgramCarouselResponse)object);
            }
            case 7: {
                return ProgramsAndChallengesRepository.toDomainStack((ProgramsAndChallengesStackResponse)object);
            }
            // Indexes 2 to 6 each build a different view model from the same SideEffectFactory.
            // Swapping two of these indexes still compiles but hands out the wrong view model.
            case 6: {
                return ChallengesViewModelModuleImpl.createInviteFriendsViewModel((viewmodel.SideEffectFactory)object);
            }
            case 5: {
                return ChallengesViewModelModuleImpl.createTeamSettingsViewModel((viewmodel.SideEffectFactory)object);
            }
            case 4: {
                return ChallengesViewModelModuleImpl.createTeamLandingViewModel((viewmodel.SideEffectFactory)object);
            }
            case 3: {
                return ChallengesViewModelModuleImpl.createLeaderboardViewModel((viewmodel.SideEffectFactory)object);
            }
            case 2: {
                return ChallengesViewModelModuleImpl.createChallengeDetailsViewModel((viewmodel.SideEffectFactory)object);
            }
            case 1: {
                return ComposableSingletons$LeaderboardTabsKt.onTabSelectedNoOp((LeaderboardTab)object);
            }
            // Case 0 has no body and drops out of the switch. Only index 0 reaches the
            // FunctionRegistry cast and the horizontal transform below.
            case 0: 
        }
        return AnimatedContainersKt.horizontalContentTransform((FunctionRegistry)object);
    }
}
