/*
 * Bundles a selector, three captured objects and two int flags so that a composable can be called
 * later with the same inputs. When invoke receives a Composer and an Integer, the selector picks
 * one of thirty composable entry points. The three objects are cast to that target's parameter
 * types and arranged in its own argument order, and the flags and the two invoke arguments are
 * appended. Two constructors fix kind themselves and two take it from the caller. The objects are
 * not checked until invoke runs.
 */
package life.league.health.profile.assessment.ui.views;

import g2.u_2;

import java.util.Locale;

import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.health.model.profile.Modal;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBannerComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgramProgressComponentKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitScreenKt;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardUiModel;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardViewKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsViewModel;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterUiState;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeHeaderPreviewUtilsKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreenKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderUiModel;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel;
import life.league.healthjourney.challenges.challenge.landing.header.TeamCard;
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardViewModel;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesViewModel;
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsScreenKt;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsViewModel;
import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamViewModel;
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorScreenKt;
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorUiState;
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorViewModel;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamViewModel;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchTeamUiModel;
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState;
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessScreenKt;
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessViewModel;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel;
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedScreenKt;
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedViewModel;
import life.league.healthjourney.challenges.components.ChallengeCardKt;
import life.league.healthjourney.challenges.components.LeaderboardTab;
import life.league.healthjourney.challenges.components.LeaderboardTabsKt;
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel;
import life.league.healthjourney.experience.presentation.campaigns.view.CampaignItemDetailsViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;

/**
 * Recomposition callback that calls one of several composables again with its
 * captured arguments; {@code kind} selects the composable.
 */
public final class AssessmentViewLambda implements Function2 {

    /**
     * Values 0 to 28 each have their own case, and every other value, including negative ones,
     * falls to the campaign item details view. A kind paired with objects of the wrong types still
     * constructs, and only fails with a ClassCastException when invoke runs.
     */
    public final int kind;
    /**
     * The target's leading data argument, such as a model, state, view model, title or badge, cast
     * at invoke to whatever type the chosen case expects.
     */
    public final Object firstArg;
    /**
     * Holds the Modifier for every kind except 5, 8 and 10, where it holds a view model, a
     * NavController and a header status type.
     */
    public final Object secondArg;
    /**
     * Usually the callback, NavController, Store or Locale the target takes. Its position in the
     * call depends on kind, so the same slot may land second or third in the target's arguments.
     */
    public final Object thirdArg;
    /**
     * Forwarded unchanged on every call: fourth in the argument list for all cases except 5, which
     * passes it second.
     */
    public final int changed;
    /**
     * Forwarded unchanged and always as the fifth argument, directly before the Composer, in every
     * case.
     */
    public final int changed1;

    /**
     * Takes the two flags first and kind third. The caller must place objects in the slots the
     * matching case reads, since nothing here checks them.
     */
    public AssessmentViewLambda(int changed, int changed1, int kind, Object firstArg, Object secondArg,
                          Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Takes the Modifier as its third parameter but stores it in secondArg, while the second
     * parameter goes to thirdArg. This suits the cases that read secondArg as the Modifier, so
     * swapping the two object parameters at a call site would cast the wrong value.
     */
    public AssessmentViewLambda(Object firstArg, Object thirdArg, Modifier modifier, int changed, int changed1,
                          int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // === TextQuestionViewKt ===

    public AssessmentViewLambda(Modifier modifier, TextQuestionDataModel model,
                          Function1 onAnswerChange, int changed, int changed1) {
        this.kind = 1;
        this.secondArg = modifier;
        this.firstArg = model;
        this.thirdArg = onAnswerChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // === DelightWaitScreenKt ===

    public AssessmentViewLambda(String title, int changed, DelightViewModel viewModel,
                          NavController redirectToNextScreen, int changed1) {
        this.kind = 5;
        this.firstArg = title;
        this.changed = changed;
        this.secondArg = viewModel;
        this.thirdArg = redirectToNextScreen;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case is a single return, so no kind falls through into another.
        switch (kind) {
            case 0: // QuestionContainerViewKt.recomposeQuestionContainerView
                return QuestionContainerViewKt.recomposeQuestionContainerView(
                    (QuestionContainerDataModel) firstArg, (Modifier) secondArg,
                    (Function3) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 1: // TextQuestionViewKt.renderTextQuestionView
                // Unlike the other cases, the Modifier goes first and the model second, matching
                // the field layout set up by the kind-1 constructor.
                return TextQuestionViewKt.renderTextQuestionView(
                    (Modifier) secondArg, (TextQuestionDataModel) firstArg,
                    (Function1) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 2: // HealthProfileComposeComponentsKt.renderModal
                return HealthProfileComposeComponentsKt.renderModal(
                    (Modal) firstArg, (Modifier) secondArg,
                    (Function1) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 3: // ActivityToolboxBannerComponentKt.renderBannerComponent
                return ActivityToolboxBannerComponentKt.renderBannerComponent(
                    (BannerComponent) firstArg, (Modifier) secondArg,
                    (Function1) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 4: // ActivityToolboxProgramProgressComponentKt.rerenderProgramProgressComponent
                // This target takes the callback before the Modifier, so thirdArg is passed
                // second. Cases 7, 11 to 13, 15, 17 to 26 and 28 use the same order, while the
                // rest pass secondArg before thirdArg.
                return ActivityToolboxProgramProgressComponentKt.rerenderProgramProgressComponent(
                    (ProgramProgressComponent) firstArg, (Function2) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 5: // DelightWaitScreenKt.invokeDelightWaitScreenUI
                // The first flag sits between the title and the view model here rather than after
                // the three objects.
                return DelightWaitScreenKt.invokeDelightWaitScreenUI(
                    (String) firstArg, changed, (DelightViewModel) secondArg,
                    (NavController) thirdArg, changed1, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 6: // RecommendedContentCardViewKt.renderBadgeView
                return RecommendedContentCardViewKt.renderBadgeView(
                    (RecommendedContentCardUiModel.Badge) firstArg, (Modifier) secondArg,
                    (u_2) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 7: // HighlightReactionsScreenKt.invokeHighlightReactionsScreen
                return HighlightReactionsScreenKt.invokeHighlightReactionsScreen(
                    (HighlightReactionsViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 8: // ChallengeLandingActivitiesScreenKt.renderActivitiesScreen
                // This target takes no Modifier: secondArg is the NavController and thirdArg a
                // Store.
                return ChallengeLandingActivitiesScreenKt.renderActivitiesScreen(
                    (String) firstArg, (NavController) secondArg,
                    (Store) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 9: // ChallengeLandingFooterScreenKt.renderChallengeLandingFooterState
                return ChallengeLandingFooterScreenKt.renderChallengeLandingFooterState(
                    (ChallengeLandingFooterUiState) firstArg, (Modifier) secondArg,
                    (Function0) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 10: // ChallengeHeaderPreviewUtilsKt.showChallengeHeaderPreview
                // The three objects are a String, a header status type and a Locale; none of them
                // is a Modifier or a callback.
                return ChallengeHeaderPreviewUtilsKt.showChallengeHeaderPreview(
                    (String) firstArg, (ChallengeLandingHeaderStatusType) secondArg,
                    (Locale) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 11: // ChallengeLandingHeaderScreenKt.invokeChallengeLandingHeaderStateScreen
                return ChallengeLandingHeaderScreenKt.invokeChallengeLandingHeaderStateScreen(
                    (State) firstArg, (Function0) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 12: // ChallengeLandingHeaderScreenKt.invokeChallengeLandingHeaderModel
                return ChallengeLandingHeaderScreenKt.invokeChallengeLandingHeaderModel(
                    (ChallengeLandingHeaderUiModel) firstArg, (Function0) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 13: // ChallengeLandingHeaderScreenKt.invokeTeamCard
                return ChallengeLandingHeaderScreenKt.invokeTeamCard(
                    (TeamCard) firstArg, (Function0) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 14: // ChallengeLandingHeaderScreenKt.invokeChallengeLandingHeaderViewModelScreen
                return ChallengeLandingHeaderScreenKt.invokeChallengeLandingHeaderViewModelScreen(
                    (ChallengeLandingHeaderViewModel) firstArg, (Modifier) secondArg,
                    (NavController) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 15: // ChallengeLeaderboardScreenKt.ChallengeLeaderboardScreenUpdate
                return ChallengeLeaderboardScreenKt.ChallengeLeaderboardScreenUpdate(
                    (ChallengeLeaderboardViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 16: // ViewAllChallengesScreenKt.viewAllChallengesScreenWithArgs
                return ViewAllChallengesScreenKt.viewAllChallengesScreenWithArgs(
                    (ViewAllChallengesViewModel) firstArg, (Modifier) secondArg,
                    (NavController) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 17: // ChallengePrivacySettingsScreenKt.invokeChallengePrivacySettingsScreen
                return ChallengePrivacySettingsScreenKt.invokeChallengePrivacySettingsScreen(
                    (ChallengePrivacySettingsViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 18: // TeamLandingScreenKt.renderTeamLandingFooter
                return TeamLandingScreenKt.renderTeamLandingFooter(
                    (TeamLandingFooterUiState) firstArg, (Function0) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 19: // CreateOrJoinTeamScreenKt.renderCreateOrJoinTeamScreen
                return CreateOrJoinTeamScreenKt.renderCreateOrJoinTeamScreen(
                    (CreateOrJoinTeamViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 20: // JoinTeamErrorScreenKt.joinTeamErrorScreenForUiState
                return JoinTeamErrorScreenKt.joinTeamErrorScreenForUiState(
                    (JoinTeamErrorUiState) firstArg, (Function0) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 21: // JoinTeamErrorScreenKt.joinTeamErrorScreenForViewModel
                return JoinTeamErrorScreenKt.joinTeamErrorScreenForViewModel(
                    (JoinTeamErrorViewModel) firstArg, (Function0) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 22: // SearchExistingTeamScreenKt.rerenderTeamListItem
                return SearchExistingTeamScreenKt.rerenderTeamListItem(
                    (SearchTeamUiModel) firstArg, (Function1) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 23: // SearchExistingTeamScreenKt.rerenderSearchExistingTeamScreen
                return SearchExistingTeamScreenKt.rerenderSearchExistingTeamScreen(
                    (SearchExistingTeamViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 24: // TeamJoinedSuccessScreenKt.invokeTeamJoinedSuccessScreen
                return TeamJoinedSuccessScreenKt.invokeTeamJoinedSuccessScreen(
                    (TeamJoinedSuccessViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 25: // TeamLandingHeaderScreenKt.invokeTeamLandingHeaderScreenViewModel
                return TeamLandingHeaderScreenKt.invokeTeamLandingHeaderScreenViewModel(
                    (TeamLandingHeaderViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 26: // TeamCreatedScreenKt.recomposeTeamCreatedScreen
                return TeamCreatedScreenKt.recomposeTeamCreatedScreen(
                    (TeamCreatedViewModel) firstArg, (NavController) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 27: // ChallengeCardKt.challengeCardRecompose
                return ChallengeCardKt.challengeCardRecompose(
                    (ChallengeCardUiModel) firstArg, (Modifier) secondArg,
                    (Function1) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 28: // LeaderboardTabsKt.rerenderLeaderboardTabs
                return LeaderboardTabsKt.rerenderLeaderboardTabs(
                    (LeaderboardTab) firstArg, (Function1) thirdArg,
                    (Modifier) secondArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Reached by any kind not matched above, not only by 29.
            default: // CampaignItemDetailsViewKt.invokeCampaignItemDetailsView
                return CampaignItemDetailsViewKt.invokeCampaignItemDetailsView(
                    (CampaignItemUiModel) firstArg, (Modifier) secondArg,
                    (Function1) thirdArg, changed, changed1,
                    (androidx.compose.runtime.Composer) p1, (Integer) p2);
        }
    }
}
