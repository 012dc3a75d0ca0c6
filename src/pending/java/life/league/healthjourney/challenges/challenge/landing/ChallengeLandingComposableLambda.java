/*
 * Routes a stateless two-argument callback to one of thirty bodies in eleven singleton holder
 * classes across the landing, activity view, activity history, details and footer packages. The
 * variant fixed at construction is the only state, so two instances with the same variant behave
 * identically, and each result depends only on the arguments. Twenty-eight targets take a Composer
 * and an int flag. The other two are reaction handlers that take a HighlightCardUiModel and a
 * HighlightReaction. Each target's return value is handed back unchanged.
 */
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

import kotlin.jvm.functions.Function2;

/**
 * Stateless two-argument callback. It covers the landing, activity, history, details and footer
 * previews plus two reaction handlers.
 */
public final class ChallengeLandingComposableLambda implements Function2 {
    // Selects which composable body invoke dispatches to.
    public final int variant;

    /**
     * Nothing validates the variant here. A bad value shows up only in invoke, either as the
     * default preview or as a cast failure.
     */
    public ChallengeLandingComposableLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Worked example: new ChallengeLandingComposableLambda(3).invoke(model, reaction) calls
     * onReactionClick$lambda$3(model, reaction). Passing a Composer with variant 3 throws
     * ClassCastException while the arguments are evaluated, before the handler runs.
     */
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
                return ComposableSingletons$ChallengeLandingScreenKt.previewContent$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Cases 0 to 2 are three distinct lambdas on the same landing screen holder and differ
            // only by their number.
            case 1:
                return ComposableSingletons$ChallengeLandingScreenKt.previewContent$lambda$1((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$ChallengeLandingScreenKt.previewContent$lambda$2((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The two reaction handlers sit between the preview bodies. Adding a case here
                // shifts every later number.
                return ComposableSingletons$ChallengeLandingScreenKt.onReactionClick$lambda$3((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            // Like case 3, this handler takes the model first and the reaction second. The
            // argument order must match the caller's.
            case 4:
                return ComposableSingletons$ChallengeLandingScreenKt.onReactionClick$lambda$4((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            // From case 5 on, the holder changes at 5, 6, 8, 10, 11, 14, 16, 17 and 26. Each
            // holder owns one contiguous run of numbers.
            case 5:
                return ComposableSingletons$ChallengeActivityDateViewKt.previewContent$lambda$5((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The empty state view owns two previews, 6 and 7.
            case 6:
                return ComposableSingletons$ChallengeActivityEmptyStateViewKt.previewContent$lambda$6((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$ChallengeActivityEmptyStateViewKt.previewContent$lambda$7((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The loading view owns two previews, 8 and 9.
            case 8:
                return ComposableSingletons$ChallengeActivityLoadingViewKt.previewContent$lambda$8((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ChallengeActivityLoadingViewKt.previewContent$lambda$9((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The section error view owns only case 10.
            case 10:
                return ComposableSingletons$ChallengeActivitySectionErrorViewKt.previewContent$lambda$10((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The activity view owns three previews, 11 to 13.
            case 11:
                return ComposableSingletons$ChallengeActivityViewKt.previewContent$lambda$11((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ChallengeActivityViewKt.previewContent$lambda$12((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$ChallengeActivityViewKt.previewContent$lambda$13((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The landing activities screen owns two previews, 14 and 15.
            case 14:
                return ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewContent$lambda$14((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewContent$lambda$15((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Case 16 is the only target in the activity history package.
            case 16:
                return ComposableSingletons$ActivityHistoryScreenKt.previewContent$lambda$16((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Cases 17 to 25 are separate previewContent lambdas of the same details preview
                // class, so only the number distinguishes them.
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$17((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$18((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$19((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$20((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$21((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$22((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$23((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$24((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewContent$lambda$25((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Case 26 is the only target on ChallengeLandingFooterScreenKt. Its holder name
            // differs from the footer preview holder used by 27 to 29 only in the Preview suffix.
            case 26:
                return ComposableSingletons$ChallengeLandingFooterScreenKt.previewContent$lambda$26((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Cases 27 and 28 and the default branch all share the footer preview holder.
            case 27:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.previewContent$lambda$27((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.previewContent$lambda$28((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The default covers 29 and every value outside 0 to 28. An unknown variant silently
            // renders the last footer preview instead of failing.
            default:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.previewContent$lambda$29((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
