/*
 * Gives many composable content blocks, spread over activity toolbox, legacy activity, challenge,
 * team and experience screens, one shared Function3 class. Each call receives a receiver, a
 * Compose Composer and a change value, casts all three to the types the chosen target declares,
 * and returns that target's result. Only the index is stored, so the class keeps no per-call
 * state. Reusing an instance never changes which body runs.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import i0.j2_2;

import k0.b;

import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$ActivityDeletedDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$MoreBottomSheetKt;
import life.league.healthjourney.activities.legacy.ui.component.ComposableSingletons$GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.ComposableSingletons$CompleteBannerKt;
import life.league.healthjourney.challenges.challenge.highlights.ComposableSingletons$HighlightCardContentKt;
import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ComposableSingletons$ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.ComposableSingletons$TeamHighlightTabContentKt;
import life.league.healthjourney.experience.presentation.achievements.view.ComposableSingletons$AchievementsEmptyCardViewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.ComposableSingletons$DetailedHealthActivityCardPreviewKt;

// Shared three-argument lambda; the index selects which composable body runs.
public final class ComposableFunction3Adapter implements kotlin.jvm.functions.Function3 {
    /**
     * Determines both the target and the receiver type expected; the composer and change value are
     * cast the same way in every branch.
     */
    public final int index;

    /**
     * Any int is accepted; values not listed in the switch are not rejected and end up at the
     * default branch.
     */
    public ComposableFunction3Adapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Receiver casts depend on the index: case 0 uses i0.v_2, cases 1, 2 and 4 to 6 use j2_2,
        // cases 3, 23 and 24 use i0.b0_2, cases 7 to 12 use String, and cases 13 to 22, 25 to 28
        // and the default use b. A receiver of the wrong type throws ClassCastException before the
        // target runs. So does a change value that is not an Integer.
        switch(index) {
            case 0: {
                return ComposableSingletons$ActivityToolboxInputDateComponentKt.actionRowIconContent(((i0.v_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // Cases 1 and 2 target the deleted-activity dialog and more bottom sheet singletons,
            // and share their receiver type with the goal progress buttons in cases 4 to 6.
            case 1: {
                return ComposableSingletons$ActivityDeletedDialogKt.activityDeletedDialogButtonContent(((j2_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 2: {
                return ComposableSingletons$MoreBottomSheetKt.ModalBottomSheetButtonContent(((j2_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 3: {
                return ComposableSingletons$GoalProgressKt.renderEmptyScope(((i0.b0_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 4: {
                return ComposableSingletons$GoalProgressKt.renderDecrementButton(((j2_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 5: {
                return ComposableSingletons$GoalProgressKt.renderIncrementButton(((j2_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 6: {
                return ComposableSingletons$GoalProgressKt.renderWarningIcon(((j2_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // Indexes 7 to 11 all belong to the complete banner and take the text itself as
            // receiver. For example, invoke("Great job", composer, 0) with index 7 runs
            // headingTwoTextContent with that text.
            case 7: {
                return ComposableSingletons$CompleteBannerKt.headingTwoTextContent(((String)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 8: {
                return ComposableSingletons$CompleteBannerKt.oneSpacedBodyContent(((String)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 9: {
                return ComposableSingletons$CompleteBannerKt.quarterSpacedBodyContent(((String)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 10: {
                return ComposableSingletons$CompleteBannerKt.bodyTwoTextContent(((String)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 11: {
                return ComposableSingletons$CompleteBannerKt.subtitleTextContent(((String)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // Case 12 also takes a String receiver but targets the highlight card singleton, not
            // the complete banner.
            case 12: {
                return ComposableSingletons$HighlightCardContentKt.highlightCardContent(((String)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // From 13 to 22 every target takes a b receiver. They cover the challenge highlight
            // tab (13 to 17), the challenge landing activities list (18), the team landing screen
            // (19) and the team highlight tab (20 to 22).
            case 13: {
                return ComposableSingletons$ChallengeHighlightTabContentKt.spacerItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 14: {
                return ComposableSingletons$ChallengeHighlightTabContentKt.loadingItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 15: {
                return ComposableSingletons$ChallengeHighlightTabContentKt.spacerBeforeHighlights(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 16: {
                return ComposableSingletons$ChallengeHighlightTabContentKt.emptyHighlightsItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 17: {
                return ComposableSingletons$ChallengeHighlightTabContentKt.spacerAfterHighlights(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 18: {
                return ComposableSingletons$ChallengeLandingActivitiesScreenKt.previewItemContent(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 19: {
                return ComposableSingletons$TeamLandingScreenKt.teamLandingItemContent(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 20: {
                return ComposableSingletons$TeamHighlightTabContentKt.highlightsItemContent(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 21: {
                return ComposableSingletons$TeamHighlightTabContentKt.loadingItemContent(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 22: {
                return ComposableSingletons$TeamHighlightTabContentKt.emptyItemContent(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // Cases 23 and 24 go back to the i0.b0_2 receiver used by case 3, this time for the
            // achievements empty card.
            case 23: {
                return ComposableSingletons$AchievementsEmptyCardViewKt.invokeEmptyHeadingLambda(((i0.b0_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 24: {
                return ComposableSingletons$AchievementsEmptyCardViewKt.invokeEmptyBodyLambda(((i0.b0_2)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // Cases 25 to 28 and the default all target the detailed health activity card preview.
            case 25: {
                return ComposableSingletons$DetailedHealthActivityCardPreviewKt.firstDetailedCardItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 26: {
                return ComposableSingletons$DetailedHealthActivityCardPreviewKt.secondDetailedCardItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 27: {
                return ComposableSingletons$DetailedHealthActivityCardPreviewKt.thirdDetailedCardItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            case 28: {
                return ComposableSingletons$DetailedHealthActivityCardPreviewKt.fourthDetailedCardItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            // Index 29 and any unlisted value, negatives included, land here; giving one of those
            // numbers its own case would take its calls away from detailedSpacerItem.
            default: {
                return ComposableSingletons$DetailedHealthActivityCardPreviewKt.detailedSpacerItem(((b)receiver), ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
        }
    }
}
