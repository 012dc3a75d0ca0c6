/*
 * Packs a selector and two captured objects into one no-argument callback, so that many unrelated
 * screens, from the data type menu to challenges, questionnaires, video, phone input and health
 * profile components, can share a single callback class. On invoke the selector picks a static
 * handler, the two objects are cast to the types that handler expects, and its return value is
 * passed back. Nothing is checked when the object is built, so a mismatch between kind and the
 * captured types shows up only when the callback runs.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import e2.z_2;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.core.state.Store;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireChoiceItemKt;
import life.league.genesis.commons.compose.component.input.GenesisDropDownKt;
import life.league.genesis.commons.widget.EditPhoneNumber;
import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoPlayer;
import life.league.health.model.profile.FocusArea;
import life.league.health.model.profile.HealthProfile;
import life.league.health.model.profile.Modal;
import life.league.health.model.profile.OnboardingPage;
import life.league.health.outcomes.data.OutcomesScreenDataModel;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.AssessmentOnboardingViewKt;
import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgramProgressComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab;
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyFragment;
import life.league.healthjourney.challenges.challenge.team.TeamLandingPagerTab;
import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchTeamUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel;
import life.league.healthjourney.challenges.components.ChallengeCardKt;
import life.league.healthjourney.challenges.components.LeaderboardTab;
import life.league.healthjourney.challenges.components.LeaderboardTabsKt;
import life.league.healthjourney.challenges.di.ChallengesViewModelModuleImpl;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackData;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackKt;

import androidx.navigation.NavController;

/** Calls one of many two-argument handlers, chosen by {@code kind}, with the captured values. */
public final class DispatchingAction implements Function0 {
    /**
     * Cases 0 to 28 each map to their own handler; any other value reaches the activity stack
     * handler in the default branch.
     */
    public final int kind;
    /**
     * The first argument for the chosen handler, most often a Function1 or Function2 callback, but
     * for some kinds a fragment, a Context, a Store, a component or a module instead; its required
     * type depends entirely on kind.
     */
    public final Object first;
    /**
     * The second argument, usually the item, model, tab or state that the callback acts on; for
     * kinds 0, 15, 22 and 28 it is a String.
     */
    public final Object second;

    public DispatchingAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Each cast below accepts null, so a null capture reaches the handler unchanged; a
        // non-null value of the wrong type throws ClassCastException at this call, not when the
        // action was built.
        switch (kind) {
            case 0:
                // Kind 0 is the data type screen's more-options click: the fragment and a String
                // go to the fragment's static handler.
                return AboutDataTypeFragment.onMoreOptionsClick((AboutDataTypeFragment) first, (String) second);
            case 1:
                return AllRecordedDataViewKt.onAllRecordedDataClick((Function1) first, (AllRecordedDataState) second);
            case 2:
                // Kind 2 is the only case whose two captures are both Function0 callbacks.
                return ReportMetricViewKt.onReportMetricAction((Function0) first, (Function0) second);
            case 3:
                return QuestionnaireChoiceItemKt.onAnswerOptionClick((Function1) first, (QuestionnaireItemAnswerOptionComponent) second);
            case 4:
                return GenesisDropDownKt.onDropDownClick((z_2) first, (d1_2) second);
            case 5:
                return EditPhoneNumber.onPhoneNumberClick((View.OnClickListener) first, (EditPhoneNumber) second);
            case 6:
                return GenesisVideoKt.onVideoPlayerClick((GenesisVideoPlayer) first, (d1_2) second);
            case 7:
                return OutcomeSuggestionsFragmentKt.onOutcomeSuggestionClick((Function2) first, (OutcomesScreenDataModel) second);
            case 8:
                return AssessmentOnboardingViewKt.onOnboardingPageClick((Function1) first, (OnboardingPage) second);
            case 9:
                return OnboardingAddidtionalInfoViewKt.onAdditionalInfoCtaClick((Function1) first, (OnboardingPage.AdditionalInfo.CTA) second);
            case 10:
                return HealthProfileComposeComponentsKt.onModalClick((Function1) first, (Modal) second);
            case 11:
                return HealthProfileComposeComponentsKt.onFocusAreaClick((Function2) first, (FocusArea) second);
            case 12:
                return HealthProfileComposeComponentsKt.onHealthProfileClick((Function1) first, (HealthProfile) second);
            case 13:
                // Kind 13 passes the component itself with an input answer to the component's own
                // static handler, rather than passing a captured callback.
                return InputHeightComponent.onHeightAnswer((InputHeightComponent) first, (InputHeightComponent.InputAnswer) second);
            case 14:
                return ActivityToolboxProgramProgressComponentKt.onProgramProgressClick((Function2) first, (ProgramProgressComponent) second);
            case 15:
                // Kinds 15 and 23 are the two that take an Android Context first, cast straight
                // from the captured Object like every other slot.
                return ActivityToolboxDetailsRouterKt.onDetailsLinkClick((Context) first, (String) second);
            case 16:
                return ActivityToolboxDetailsScreenKt.onDetailsScreenAction((e2.m_2) first, (Store) second);
            case 17:
                return GoalProgressKt.onGoalProgressClick((Function1) first, (HealthJourneyItemDetail) second);
            case 18:
                // Kind 18 pairs the dialog with a ComposeView, and both go to the dialog's static
                // dismiss handler.
                return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog.onUnsupportedDismiss((HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog) first,
                        (ComposeView) second);
            case 19:
                return ChallengeLandingScreenKt.onLandingTabClick((Function1) first, (LandingPagerTab) second);
            case 20:
                return ChallengeLandingScreenKt.onChallengeDetailsClick((Function1) first, (ChallengeDetailsUiModel) second);
            case 21:
                return ChallengeActivityViewKt.onActivityItemClick((Function1) first, (ActivitiesSectionItem.ActivityItem) second);
            case 22:
                // Kind 22 passes a Store and a String rather than a callback and an item.
                return ChallengeLandingActivitiesScreenKt.onActivityClick((Store) first, (String) second);
            case 23:
                return ChallengeSignUpPrivacyPolicyFragment.onPrivacyPolicyClick((Context) first, (NavController) second);
            case 24:
                return TeamLandingScreenKt.onTeamTabClick((Function1) first, (TeamLandingPagerTab) second);
            case 25:
                return SearchExistingTeamScreenKt.onTeamClick((Function1) first, (SearchTeamUiModel) second);
            case 26:
                return ChallengeCardKt.onChallengeCardClick((Function1) first, (ChallengeCardUiModel) second);
            case 27:
                return LeaderboardTabsKt.onLeaderboardTabClick((Function1) first, (LeaderboardTab) second);
            case 28:
                // Kind 28 hands the module and a String to createViewModelForId, and that result
                // becomes this callback's return value, as in every case.
                return ChallengesViewModelModuleImpl.createViewModelForId((ChallengesViewModelModuleImpl) first, (String) second);
            default:
                // Any kind not listed above, such as 29 or -1, is treated as an activity stack
                // click, so an unexpected kind ends up here and throws on the cast unless its
                // captures happen to match.
                return ActivityStackKt.onActivityStackClick((Function1) first, (ActivityStackData) second);
        }
    }
}
