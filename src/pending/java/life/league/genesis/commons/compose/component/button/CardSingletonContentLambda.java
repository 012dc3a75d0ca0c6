/*
 * Routes a (composer, flags) call to one of 30 preview content composables, chosen by an integer
 * fixed at construction. The constructor only stores that index. Each invoke reads it, casts the
 * composer, unboxes the flags and dispatches through one switch, returning whatever the chosen
 * target returns. Nothing else is held, and flags pass through unchanged with no captured bits
 * added. As a result, one instance always runs the same target and can be invoked any number of
 * times.
 */
package life.league.genesis.commons.compose.component.button;

import life.league.genesis.commons.compose.component.card.ComposableSingletons$ActionCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$AssetCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$CompletedHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ConfigurableHeadlineCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$IconSelectionCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ImageCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$InsightCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$InsightCardShellKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$MasonryCardContentKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$MasonryCardKt;

// Shared composable lambda for preview content; index selects the target.
public final class CardSingletonContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selector set once at construction. Values 0 to 28 each pick one preview composable; 29 and
     * any other value, including negatives, run tertiaryContentPreview.
     */
    public final int index;

    /**
     * Any int is accepted with no range check. An out-of-range index is only resolved at invoke
     * time, where it reaches the default branch instead of throwing.
     */
    public CardSingletonContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int index;
        androidx.compose.runtime.Composer composer;
        int flags;
        // The field is final, so copying it into a local does not change which target runs between
        // calls.
        index = this.index;
        // A null composer passes this cast and is handed to the target as is. Any other
        // non-Composer object throws ClassCastException here.
        composer = (androidx.compose.runtime.Composer) composerObj;
        // Cast and unbox before the switch. A null flags argument throws NullPointerException and
        // a non-Integer throws ClassCastException for every index.
        flags = (Integer) flagsObj;
        // Worked example: an instance built with 13 and invoked with (c, 0) runs
        // ImageCardPreview(c, 0) and returns its result. Built with 29, it runs
        // tertiaryContentPreview instead.
        switch (index) {
            case 0:
                // Index 0 is the only button-package target. Indexes 1 and up are card previews.
                return ComposableSingletons$PillButtonKt.pillButtonShowcase(composer, flags);
            case 1:
                return ComposableSingletons$ActionCardKt.actionCardPreviewContent(composer, flags);
            case 2:
                return ComposableSingletons$AssetCardKt.assetCardPreviewContent(composer, flags);
            case 3:
                return ComposableSingletons$CompletedHealthActivityCardKt.completedHealthActivityContent(composer, flags);
            case 4:
                return ComposableSingletons$ConfigurableHeadlineCardKt.cardShowcase(composer, flags);
            case 5:
                // Indexes 5 and 6 both come from the configurable health activity card, with row
                // content before cards content.
                return ComposableSingletons$ConfigurableHealthActivityCardKt.exerciseGoalsRowContent(composer, flags);
            case 6:
                return ComposableSingletons$ConfigurableHealthActivityCardKt.exerciseGoalsCardsContent(composer, flags);
            case 7:
                return ComposableSingletons$FocusAreaCardKt.focusAreaCardContent(composer, flags);
            case 8:
                // Indexes 8 to 12 are the five icon selection card contents, running from the
                // empty one to the pharmacy cards.
                return ComposableSingletons$IconSelectionCardKt.emptyIconSelectionContent(composer, flags);
            case 9:
                return ComposableSingletons$IconSelectionCardKt.avatarPlaceholderIconContent(composer, flags);
            case 10:
                return ComposableSingletons$IconSelectionCardKt.avatarPlaceholderContent(composer, flags);
            case 11:
                return ComposableSingletons$IconSelectionCardKt.newBadgeContent(composer, flags);
            case 12:
                return ComposableSingletons$IconSelectionCardKt.pharmacyCardsContent(composer, flags);
            case 13:
                // Indexes 13 to 16 cover the image card, the two insight card entries (caption
                // before preview) and the insight card shell.
                return ComposableSingletons$ImageCardKt.ImageCardPreview(composer, flags);
            case 14:
                return ComposableSingletons$InsightCardKt.InsightCardCaptionContent(composer, flags);
            case 15:
                return ComposableSingletons$InsightCardKt.InsightCardPreview(composer, flags);
            case 16:
                return ComposableSingletons$InsightCardShellKt.InsightCardShellPreview(composer, flags);
            case 17:
                // Cases 17 to 20 cover the four MasonryCardContent variants, and 21 onward the
                // MasonryCard previews. Inserting a case here renumbers every later preview.
                return ComposableSingletons$MasonryCardContentKt.contentWithStatusBadge(composer, flags);
            case 18:
                return ComposableSingletons$MasonryCardContentKt.contentWithoutMeta(composer, flags);
            case 19:
                return ComposableSingletons$MasonryCardContentKt.contentWithStatus(composer, flags);
            case 20:
                return ComposableSingletons$MasonryCardContentKt.contentWithMeta(composer, flags);
            case 21:
                return ComposableSingletons$MasonryCardKt.highlightCardWithContent(composer, flags);
            case 22:
                return ComposableSingletons$MasonryCardKt.highlightCard(composer, flags);
            case 23:
                return ComposableSingletons$MasonryCardKt.tertiaryContentCard(composer, flags);
            case 24:
                return ComposableSingletons$MasonryCardKt.infoCard(composer, flags);
            case 25:
                return ComposableSingletons$MasonryCardKt.compactSecondaryCard(composer, flags);
            case 26:
                return ComposableSingletons$MasonryCardKt.subduedSecondaryCard(composer, flags);
            case 27:
                return ComposableSingletons$MasonryCardKt.tertiaryContentHoverCard(composer, flags);
            case 28:
                return ComposableSingletons$MasonryCardKt.expandedHoveredCard(composer, flags);
            // The default is also a MasonryCard entry, so indexes 21 to 28 and every unmatched
            // index all land in that singleton.
            default:
                return ComposableSingletons$MasonryCardKt.tertiaryContentPreview(composer, flags);
        }
    }
}
