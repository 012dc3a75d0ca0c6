/*
 * Routes a two-argument Compose callback to one of thirty preview bodies for the highlight card,
 * reactions, landing, activity, activity history and footer screens. Construction fixes three
 * values: the variant that picks the body, a theme and an int changed value. Each invoke call
 * casts its own two arguments to a Composer and an int. It then passes theme, changed, composer
 * and flags, in that order, to the selected body and returns that body's result unchanged. All
 * fields are final, so one instance reaches the same body on every call.
 */
package life.league.healthjourney.challenges.challenge.highlights;

import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.challenges.challenge.landing.ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityDateViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityEmptyStateViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityLoadingViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivitySectionErrorViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityViewKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterScreenPreviewKt;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument preview callback. It forwards the theme and changed value captured at construction,
 * together with the composer and flags passed to invoke, to the preview selected by variant.
 */
public final class HighlightPreviewLambda implements Function2 {
    // Selects which preview body invoke dispatches to.
    public final int variant;
    /**
     * Captured once and passed through untouched. It is separate from the flags that each invoke
     * call supplies.
     */
    public final int changed;
    /**
     * Passed as the first argument to every target. Nothing here checks it, so a null theme
     * reaches the preview body as null.
     */
    public final GDSTheme theme;

    /**
     * The parameter order (theme, changed, variant) differs from the field order. Both trailing
     * parameters are ints, so swapping changed and variant at a call site still compiles but
     * selects a different body.
     */
    public HighlightPreviewLambda(GDSTheme theme, int changed, int variant) {
        // Each field is assigned once, and none is reassigned later, so the dispatch target and
        // the captured pair cannot change after construction.
        this.variant = variant;
        this.theme = theme;
        this.changed = changed;
    }

    /**
     * The returned Object is whatever the selected preview body returns. Nothing is wrapped or
     * converted on the way back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so every variant requires a j1.n_2 and an
        // Integer. Otherwise ClassCastException, or NullPointerException for a null Integer, is
        // thrown before any preview runs.
        int i = this.variant;
        // A null first argument passes this cast and reaches the preview as a null Composer. Only
        // the Integer unboxing on the next line fails on null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The per-call flags value goes to the target after the composer, as the fourth argument.
        // The captured changed value goes second.
        int flags = ((Integer) obj2).intValue();
        // Each case number equals the $lambda$ suffix of its target. Cases 22 to 29 all go to
        // separate footer PreviewContent lambdas, so their numbers are the only thing that tells
        // them apart.
        switch (i) {
            // Worked example: new HighlightPreviewLambda(theme, 5, 17).invoke(composer, 3) falls
            // to case 17 and calls ActivePreviewContent$lambda$17(theme, 5, composer, 3).
            case 0:
                return HighlightCardPreviewKt.HighlightCardWithoutReactionCount$lambda$0(this.theme, this.changed, composer, flags);
            case 1:
                return HighlightCardPreviewKt.HighlightCardPreviewEnAu$lambda$1(this.theme, this.changed, composer, flags);
            case 2:
                return HighlightCardPreviewKt.HighlightCardPreviewWithImage$lambda$2(this.theme, this.changed, composer, flags);
            case 3:
                return HighlightCardPreviewKt.HighlightCardPreview$lambda$3(this.theme, this.changed, composer, flags);
            case 4:
                return HighlightCardPreviewKt.HighlightCardPreviewFr$lambda$4(this.theme, this.changed, composer, flags);
            case 5:
                return HighlightCardPreviewKt.HighlightCardPreviewEs$lambda$5(this.theme, this.changed, composer, flags);
            case 6:
                return HighlightCardPreviewKt.HighlightCardWithoutReactions$lambda$6(this.theme, this.changed, composer, flags);
            case 7:
                return HighlightCardPreviewKt.HighlightCardWithoutReactionButton$lambda$7(this.theme, this.changed, composer, flags);
            case 8:
                // Cases 0 to 8 target holders in this package. Cases 9 and 10 target the landing
                // package, and cases 11 to 20 target the activity view package.
                return HighlightReactionsScreenKt.HighlightReactionsScreenPreview$lambda$8(this.theme, this.changed, composer, flags);
            case 9:
                return ChallengeHighlightTabContentKt.ChallengeHighlightTabContentPreview$lambda$9(this.theme, this.changed, composer, flags);
            case 10:
                return ChallengeLandingScreenKt.PreviewChallengeLandingScreen$lambda$10(this.theme, this.changed, composer, flags);
            case 11:
                return ChallengeActivityDateViewKt.ChallengeActivityDateViewSpecificDatePreviewContent$lambda$11(this.theme, this.changed, composer, flags);
            case 12:
                return ChallengeActivityEmptyStateViewKt.ChallengesActivityEmptyStateViewTitleOnlyPreviewContent$lambda$12(this.theme, this.changed, composer, flags);
            case 13:
                return ChallengeActivityEmptyStateViewKt.ChallengesActivityEmptyStateViewPreviewContent$lambda$13(this.theme, this.changed, composer, flags);
            case 14:
                return ChallengeActivityLoadingViewKt.ChallengeActivityLoadingViewPreviewContent$lambda$14(this.theme, this.changed, composer, flags);
            case 15:
                return ChallengeActivitySectionErrorViewKt.ErrorViewPreviewContent$lambda$15(this.theme, this.changed, composer, flags);
            case 16:
                return ChallengeActivityViewKt.CompletedPreviewContent$lambda$16(this.theme, this.changed, composer, flags);
            case 17:
                return ChallengeActivityViewKt.ActivePreviewContent$lambda$17(this.theme, this.changed, composer, flags);
            case 18:
                return ChallengeActivityViewKt.MissedPreviewContent$lambda$18(this.theme, this.changed, composer, flags);
            case 19:
                return ChallengeLandingActivitiesScreenKt.PreviewEmptyStateContent$lambda$19(this.theme, this.changed, composer, flags);
            case 20:
                return ChallengeLandingActivitiesScreenKt.PreviewActivitiesContent$lambda$20(this.theme, this.changed, composer, flags);
            case 21:
                // Case 21 calls a PreviewContent lambda on ActivityHistoryScreenKt, not on the
                // footer preview class. Only the holder class separates it from cases 22 to 29,
                // which share the same method name.
                return ActivityHistoryScreenKt.PreviewContent$lambda$21(this.theme, this.changed, composer, flags);
            case 22:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$22(this.theme, this.changed, composer, flags);
            case 23:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$23(this.theme, this.changed, composer, flags);
            case 24:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$24(this.theme, this.changed, composer, flags);
            case 25:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$25(this.theme, this.changed, composer, flags);
            case 26:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$26(this.theme, this.changed, composer, flags);
            case 27:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$27(this.theme, this.changed, composer, flags);
            case 28:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$28(this.theme, this.changed, composer, flags);
            // The default covers 29 and every value outside 0 to 28. A wrong variant silently
            // shows the last footer preview.
            default:
                return ChallengeLandingFooterScreenPreviewKt.PreviewContent$lambda$29(this.theme, this.changed, composer, flags);
        }
    }
}
