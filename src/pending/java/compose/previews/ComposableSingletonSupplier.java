/*
 * Returns one card preview object chosen by an integer fixed at construction, by calling the
 * matching static getter on the card preview singletons class. The index field is final, so a
 * given instance always dispatches to the same getter, and invoke takes no arguments, so callers
 * only construct the supplier and invoke it. The result is a raw Object that callers must cast to
 * the type they expect.
 */
package compose.previews;

import kotlin.jvm.functions.Function0;

import life.league.genesis.core.component.card.preview.ComposableSingletons$PreviewGenesisComposableCardKt;

// Returns one of the card preview singleton lambdas, selected by index.
public final class ComposableSingletonSupplier implements Function0 {
    /**
     * Values 0 to 28 map to one getter each. Any other value, including negatives, returns
     * getDismissInBody.
     */
    public final int index;

    /**
     * No range check happens here, so a bad index is not caught at construction and only shows up
     * later when invoke falls back to the default getter.
     */
    public ComposableSingletonSupplier(int index) {
        this.index = index;
    }

    /**
     * Works by a single switch on index: for example, an index of 3 returns getFullWidth(), while
     * 29 or -1 matches no case and returns getDismissInBody().
     */
    @Override
    public final Object invoke() {
        // The getter is called afresh on every invoke; nothing is cached in this class.
        switch (index) {
            // Indexes are positional. Inserting or removing a case shifts every later index and
            // changes what existing callers receive.
            case 0:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getLongConfirm2();
            case 1:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getUpdate();
            case 2:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getFullWidthStacked();
            case 3:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getFullWidth();
            case 4:
                // Getters that share a stem but differ in numeric suffix, such as SideBySideCta22
                // here and SideBySideCta36 at 5, are separate members with separate indexes.
                return ComposableSingletons$PreviewGenesisComposableCardKt.getSideBySideCta22();
            case 5:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getSideBySideCta36();
            case 6:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getSecondaryOnly();
            case 7:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getAccountInfo();
            case 8:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getFillHeight();
            case 9:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getStickyBottom();
            case 10:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getArabicChevron11();
            case 11:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getLeadingStacked57();
            case 12:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getLeadingStacked62();
            case 13:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMixedCta23();
            case 14:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMixedCta30();
            case 15:
                // The three CustomBackground getters occupy consecutive indexes 15 to 17.
                return ComposableSingletons$PreviewGenesisComposableCardKt.getCustomBackground46();
            case 16:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getCustomBackground51();
            case 17:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getCustomBackground58();
            case 18:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getTagsBottom();
            case 19:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMultipleCtaTypes12();
            case 20:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMultipleCtaTypes36();
            case 21:
                // ArabicChevron5 sits at 21 while ArabicChevron11 sits at 10, so numeric suffixes
                // give no hint of index order.
                return ComposableSingletons$PreviewGenesisComposableCardKt.getArabicChevron5();
            case 22:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getBackgroundMedia();
            case 23:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getStickyButton();
            case 24:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getImportantNotice();
            case 25:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getTertiaryCta();
            case 26:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getTapMe();
            case 27:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getStickyMinSize();
            case 28:
                // 28 is the highest explicit case. Giving index 29 its own getter needs a new case
                // here, since otherwise 29 still returns getDismissInBody.
                return ComposableSingletons$PreviewGenesisComposableCardKt.getTagsTop();
            // Catches both 29 and all out-of-range values, so an index typo silently yields this
            // preview instead of an error.
            default:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getDismissInBody();
        }
    }
}
