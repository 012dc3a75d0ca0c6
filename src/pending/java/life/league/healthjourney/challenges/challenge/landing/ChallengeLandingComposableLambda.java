package life.league.healthjourney.challenges.challenge.landing;

import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeActivityDateViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeActivityEmptyStateViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeActivityLoadingViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeActivitySectionErrorViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeActivityViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ComposableSingletons$ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.landing.details.ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ComposableSingletons$ChallengeLandingFooterScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ComposableSingletons$ChallengeLandingFooterScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;

import ol.n_2;

/**
 * Stateless two-argument callback. It covers the landing, activity, history, details and footer
 * previews plus two reaction handlers.
 */
public final class ChallengeLandingComposableLambda implements n_2 {
    // Selects which composable body invoke dispatches to.
    public final int variant;

    public ChallengeLandingComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variants 3 and 4 take a HighlightCardUiModel and a HighlightReaction. All others
        // take a j1.n_2 and an Integer, and a null second argument throws NullPointerException
        // during unboxing. Wrong types for the chosen variant throw ClassCastException.
        switch (this.variant) {
            case 0:
                // Each case number equals the $lambda$ suffix of its target, and callers select by
                // that number. Reordering or inserting cases changes which preview an existing
                // caller renders.
                return ComposableSingletons$ChallengeLandingScreenKt.previewContent$lambda$0((j1.n_2) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$ChallengeLandingScreenKt.previewContent$lambda$1((j1.n_2) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$ChallengeLandingScreenKt.previewContent$lambda$2((j1.n_2) obj, ((Integer) obj2).intValue());
            case 3:
                // The two reaction handlers sit between the preview bodies. Adding a case here
                // shifts every later number.
                return ComposableSingletons$ChallengeLandingScreenKt.onReactionClick$lambda$3((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 4:
                return ComposableSingletons$ChallengeLandingScreenKt.onReactionClick$lambda$4((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 5:
                return ComposableSingletons$ChallengeActivityDateViewKt.previewContent$lambda$5((j1.n_2) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$ChallengeActivityEmptyStateViewKt.previewContent$lambda$6((j1.n_2) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$ChallengeActivityEmptyStateViewKt.previewContent$lambda$7((j1.n_2) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$ChallengeActivityLoadingViewKt.previewContent$lambda$8((j1.n_2) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ChallengeActivityLoadingViewKt.previewContent$lambda$9((j1.n_2) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$ChallengeActivitySectionErrorViewKt.previewContent$lambda$10((j1.n_2) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$ChallengeActivityViewKt.previewContent$lambda$11((j1.n_2) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ChallengeActivityViewKt.previewContent$lambda$12((j1.n_2) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$ChallengeActivityViewKt.previewContent$lambda$13((j1.n_2) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewContent$lambda$14((j1.n_2) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewContent$lambda$15((j1.n_2) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$ActivityHistoryScreenKt.previewContent$lambda$16((j1.n_2) obj, ((Integer) obj2).intValue());
            case 17:
                // Cases 17 to 25 are separate previewContent lambdas of the same details preview
                // class, so only the number distinguishes them.
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$17((j1.n_2) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$18((j1.n_2) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$19((j1.n_2) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$20((j1.n_2) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$21((j1.n_2) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$22((j1.n_2) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$23((j1.n_2) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$24((j1.n_2) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$25((j1.n_2) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$ChallengeLandingFooterScreenKt.previewContent$lambda$26((j1.n_2) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.previewContent$lambda$27((j1.n_2) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.previewContent$lambda$28((j1.n_2) obj, ((Integer) obj2).intValue());
            // The default covers 29 and every value outside 0 to 28. An unknown variant silently
            // renders the last footer preview instead of failing.
            default:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.previewContent$lambda$29((j1.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
