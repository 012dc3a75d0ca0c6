/*
 * Routes one two-argument Kotlin function type to one of thirty static singleton lambdas. These
 * are spread over the highlight card preview, the highlight reactions screen, the highlight tab
 * content and the challenge landing screen. The variant fixed at construction is the only state,
 * and invoke switches on it and casts both arguments to the types that branch needs. Most branches
 * take a Compose Composer and a boxed Integer, and the others take a HighlightCardUiModel and a
 * HighlightReaction. A caller must therefore pair each variant with arguments of the matching
 * shape.
 */
package life.league.healthjourney.challenges.challenge.highlights;

import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;

import kotlin.jvm.functions.Function2;

public final class HighlightComposableLambda implements Function2 {
    // Selects which composable body invoke dispatches to.
    public final int variant;

    /**
     * The variant is the only input to dispatch, and the class holds no screen or model reference.
     * A given instance therefore reaches the same branch on every call.
     */
    public HighlightComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composer branches unbox obj2 with intValue, so a null second argument throws
        // NullPointerException there. An argument of the wrong class throws ClassCastException in
        // any branch.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$HighlightCardPreviewKt.franceHighlightCard$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$HighlightCardPreviewKt.spanishHighlightCard$lambda$1((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$HighlightCardPreviewKt.australianHighlightCard$lambda$2((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$HighlightCardPreviewKt.defaultHighlightCard$lambda$3((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$HighlightCardPreviewKt.previewContent$lambda$4((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$HighlightCardPreviewKt.previewContent$lambda$5((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Variants 6 through 17 each go to a separate onReactionClick lambda of the card
            // preview. They pass the card model and the reaction straight through and return
            // whatever that lambda returns.
            case 6:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$6((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 7:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$7((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 8:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$8((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 9:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$9((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 10:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$10((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 11:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$11((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 12:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$12((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 13:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$13((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 14:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$14((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 15:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$15((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 16:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$16((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 17:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick$lambda$17((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            // Variant 18 is the only branch that reaches the reactions screen singletons.
            case 18:
                return ComposableSingletons$HighlightReactionsScreenKt.reactionsScreen$lambda$18((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Variants 19 to 22 target the highlight tab content. Variants 19 and 20 take a
            // Composer and an int, while 21 and 22 take the card model and a reaction.
            case 19:
                return ComposableSingletons$ChallengeHighlightTabContentKt.emptyHighlightsContent$lambda$19((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$ChallengeHighlightTabContentKt.highlightTabHost$lambda$20((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ChallengeHighlightTabContentKt.onReactionClick$lambda$21((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            case 22:
                return ComposableSingletons$ChallengeHighlightTabContentKt.onReactionClick$lambda$22((HighlightCardUiModel) obj, (HighlightReaction) obj2);
            // Variants 23 to 28 and the default target the landing screen singletons, and all of
            // them take the Composer and int pair.
            case 23:
                return ComposableSingletons$ChallengeLandingScreenKt.landingTitle$lambda$23((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ChallengeLandingScreenKt.settingsIconPreview$lambda$24((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$ChallengeLandingScreenKt.emptySlot$lambda$25((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$ChallengeLandingScreenKt.dividerPreview$lambda$26((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$ChallengeLandingScreenKt.headerPreview$lambda$27((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$ChallengeLandingScreenKt.detailsPreview$lambda$28((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The default covers 29 and any value outside 0 to 28, negatives included. An
            // unexpected variant therefore still reaches placeholderPreview instead of throwing.
            default:
                return ComposableSingletons$ChallengeLandingScreenKt.placeholderPreview$lambda$29((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
