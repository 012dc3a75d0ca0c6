/*
 * Maps an integer kind to one of thirty Function3 composable bodies, so a single class stands in
 * for many preview and screen-item lambdas. Each instance holds only kind. invoke casts its first
 * argument to the receiver type its target needs, unboxes the changed flags and forwards both with
 * the composer. Cases 0 to 20 render health activity card previews in detailed, simple, standard
 * and verifiable variants. Cases 21 to 28 and the default render items for the history, program,
 * library and progress screens.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview;

import i0.b0_2;
import i0.j2_2;

import androidx.compose.runtime.Composer;

import k0.b;

import life.league.healthjourney.experience.presentation.history.view.ComposableSingletons$ActivitiesHistoryScreenKt;
import life.league.healthjourney.programs.details.ComposableSingletons$HealthProgramScreenKt;
import life.league.healthjourney.programs.library.ComposableSingletons$HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.progress.ComposableSingletons$HealthProgramsProgressAchievementsFragmentKt;
import life.league.healthjourney.programs.progress.ComposableSingletons$HealthProgramsProgressInfoScreenKt;

import kotlin.jvm.functions.Function3;

import androidx.navigation.NavController;

public final class HealthActivityCardPreviewLambda implements Function3 {
    // Selects which composable body invoke() runs
    public final int kind;

    /**
     * kind is not range-checked: any value outside 0 to 28, including a negative one, falls
     * through to the default branch.
     */
    public HealthActivityCardPreviewLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The only state is the final kind field, so an instance behaves the same on every call.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Every case casts scope without a check, so each instance must be invoked with
                // the receiver type its case expects; a mismatch throws ClassCastException.
                return ComposableSingletons$DetailedHealthActivityCardPreviewKt.detailedCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Cases 1 to 6 are the six simple card previews, first through sixth in order.
                return ComposableSingletons$SimpleHealthActivityCardPreviewKt.firstSimpleCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$SimpleHealthActivityCardPreviewKt.secondSimpleCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$SimpleHealthActivityCardPreviewKt.thirdSimpleCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$SimpleHealthActivityCardPreviewKt.fourthSimpleCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$SimpleHealthActivityCardPreviewKt.fifthSimpleCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$SimpleHealthActivityCardPreviewKt.sixthSimpleCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                // Cases 7 to 12 are the six standard card previews, first through sixth.
                return ComposableSingletons$StandardHealthActivityCardPreviewKt.firstStandardCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$StandardHealthActivityCardPreviewKt.secondStandardCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$StandardHealthActivityCardPreviewKt.thirdStandardCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$StandardHealthActivityCardPreviewKt.fourthStandardCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$StandardHealthActivityCardPreviewKt.fifthStandardCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$StandardHealthActivityCardPreviewKt.sixthStandardCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                // Cases 13 to 20 are the eight verifiable card previews, first through eighth.
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.firstVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.secondVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.thirdVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.fourthVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.fifthVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.sixthVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.seventhVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$VerifiableHealthActivityCardPreviewKt.eighthVerifiableCardPreview((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // Case 21 is the history screen's spacer item and the first of the non-card screen
                // items.
                return ComposableSingletons$ActivitiesHistoryScreenKt.spacerItemContent((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Case 22 takes a j2_2 receiver rather than b.
                return ComposableSingletons$HealthProgramScreenKt.healthProgramScreenContent((j2_2) scope, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                // Cases 23 and 24 are the two library item contents and both use the b receiver.
                return ComposableSingletons$HealthProgramLibraryScreenKt.firstLibraryItemContent((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$HealthProgramLibraryScreenKt.secondLibraryItemContent((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                // Cases 25 and 26 receive a NavController as their first argument, so callers of
                // these kinds must pass one.
                return ComposableSingletons$HealthProgramsProgressAchievementsFragmentKt.emptyItemContent((NavController) scope, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.emptyFragmentItemContent((NavController) scope, (Composer) composer, ((Integer) changed).intValue());
            case 27:
                // Case 27 is the progress info screen's two-spacer item.
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.twoSpacerItemContent((b) scope, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                // Case 28 takes a b0_2 receiver.
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.notEnrolledContent((b0_2) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                // The default branch is reached by 29 and by every other unlisted kind, and
                // renders the progress info screen's empty state item.
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.emptyStateItemContent((b) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
