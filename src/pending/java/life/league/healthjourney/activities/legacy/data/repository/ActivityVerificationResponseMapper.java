/*
 * Routes one Function1 call to one of thirty static targets, picked by the integer fixed at
 * construction. The targets include repository response mappers, preview callbacks for goal
 * progress, removal dialogs, challenge landing, leaderboard and challenge list screens, list item
 * key and type extractors, a navigation configurator and a search reload. The argument arrives as
 * Object and is cast to the type the chosen target expects, so a caller must pair each index with
 * a matching argument. Nothing is stored besides the index, so one instance serves any number of
 * calls.
 */
package life.league.healthjourney.activities.legacy.data.repository;

import k0.r_2;

import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgressResponse;
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemCompletionResponse;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.ComposableSingletons$GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.removal.ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt;
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalSuccessBottomSheetDialog;
import life.league.healthjourney.carelibrary.components.searchField.masonry2.SearchReloadAction;
import life.league.healthjourney.challenges.challenge.highlights.ComposableSingletons$HighlightCardPreviewKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab;
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeActivityViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ComposableSingletons$ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ComposableSingletons$ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardViewKt;
import life.league.healthjourney.challenges.challenge.list.ChallengesTabScreenKt;
import life.league.healthjourney.challenges.challenge.list.ComposableSingletons$ChallengesTabScreenKt;
import life.league.healthjourney.challenges.challenge.list.ComposableSingletons$ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel;
import life.league.healthjourney.challenges.components.LeaderboardTab;

import kotlin.jvm.functions.Function1;

import s8.n0_2;

// Shared one-argument lambda; caseIndex selects which body runs.
public final class ActivityVerificationResponseMapper
implements Function1 {
    /**
     * Fixed for the life of the instance. Values 0 to 28 pick an explicit case, and every other
     * value, negative or above 28, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * No range check is made here. An index outside 0 to 28 is accepted and only shows its effect
     * when invoke runs the default branch.
     */
    public ActivityVerificationResponseMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        // The switch returns whatever the chosen target returns, unchanged. Each cast runs before
        // the call, so a non-null argument of the wrong type, such as a String sent with caseIndex
        // 0, throws ClassCastException and the target never runs.
        return switch (caseIndex) {
            // Indexes 0 and 1 forward to the two mapping functions on HealthJourneyRepositoryImpl,
            // and each needs its own response type as input.
            case 0 -> HealthJourneyRepositoryImpl.mapVerificationProgressResponse((ActivityVerificationProgressResponse)p0);
            case 1 -> HealthJourneyRepositoryImpl.mapItemCompletionResponse((HealthJourneyItemCompletionResponse)p0);
            case 2 -> ComposableSingletons$GoalProgressKt.previewDetailClick((HealthJourneyItemDetail)p0);
            // Cases 3, 27 and the default cast to Integer rather than a model, so a primitive int
            // passed through invoke arrives boxed.
            case 3 -> ComposableSingletons$GoalProgressKt.previewProgressChange((Integer)p0);
            case 4 -> ComposableSingletons$GoalProgressKt.previewIncrement((HealthJourneyItemDetail)p0);
            case 5 -> ComposableSingletons$GoalProgressKt.previewDecrement((HealthJourneyItemDetail)p0);
            case 6 -> ComposableSingletons$GoalProgressKt.previewComplete((HealthJourneyItemDetail)p0);
            case 7 -> ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt.previewConfirmationChange((Boolean)p0);
            case 8 -> HealthJourneyRemovalSuccessBottomSheetDialog.configureNavigation((n0_2)p0);
            case 9 -> SearchReloadAction.reloadWithQuery((String)p0);
            case 10 -> ComposableSingletons$HighlightCardPreviewKt.previewHighlightItems((r_2)p0);
            // Cases 11 and 12 both cast to HighlightCardUiModel but call different functions, one
            // for the card key and one for its type. Swapping the two indexes raises no cast
            // error.
            case 11 -> ChallengeHighlightTabContentKt.highlightCardKey((HighlightCardUiModel)p0);
            case 12 -> ChallengeHighlightTabContentKt.highlightCardType((HighlightCardUiModel)p0);
            case 13 -> ComposableSingletons$ChallengeHighlightTabContentKt.previewHighlightTabItems((r_2)p0);
            case 14 -> ComposableSingletons$ChallengeLandingScreenKt.previewTabSelected((LandingPagerTab)p0);
            case 15 -> ComposableSingletons$ChallengeLandingScreenKt.previewChallengeDetails((ChallengeDetailsUiModel)p0);
            case 16 -> ComposableSingletons$ChallengeActivityViewKt.previewActivityAction((ChallengeLandingActivitiesViewAction)p0);
            case 17 -> ComposableSingletons$ChallengeActivityViewKt.previewActivityCardAction((ChallengeLandingActivitiesViewAction)p0);
            case 18 -> ComposableSingletons$ChallengeActivityViewKt.previewActivityListAction((ChallengeLandingActivitiesViewAction)p0);
            case 19 -> ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewActivitiesItems((r_2)p0);
            case 20 -> ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewActivitiesAction((ChallengeLandingActivitiesViewAction)p0);
            case 21 -> ComposableSingletons$ActivityHistoryScreenKt.previewHistoryAction((ChallengeLandingActivitiesViewAction)p0);
            case 22 -> ComposableSingletons$ChallengeLandingLeaderboardScreenKt.previewLeaderboardTabSelected((LeaderboardTab)p0);
            // Cases 23 and 24 both cast to LeaderboardEntryUiModel yet call leaderboardEntryKey on
            // different classes, so only the index decides which one runs.
            case 23 -> ChallengeLeaderboardScreenKt.leaderboardEntryKey((LeaderboardEntryUiModel)p0);
            case 24 -> LeaderboardViewKt.leaderboardEntryKey((LeaderboardEntryUiModel)p0);
            case 25 -> ChallengesTabScreenKt.challengeCardKey((ChallengeCardUiModel)p0);
            case 26 -> ComposableSingletons$ChallengesTabScreenKt.previewChallengeCardClick((ChallengeCardUiModel)p0);
            case 27 -> ComposableSingletons$ViewAllChallengesScreenKt.previewPageChange((Integer)p0);
            case 28 -> ComposableSingletons$ViewAllChallengesScreenKt.previewChallengeCardClick((ChallengeCardUiModel)p0);
            // Catches every index not listed above. For example, caseIndex 29 with argument 2
            // calls previewTabChange(2), and caseIndex -1 does the same. A non-Integer argument
            // fails here on the cast.
            default -> ComposableSingletons$ViewAllChallengesScreenKt.previewTabChange((Integer)p0);
        };
    }
}
