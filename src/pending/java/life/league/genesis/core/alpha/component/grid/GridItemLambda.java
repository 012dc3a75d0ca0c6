/*
 * Holds a list and an index, and on invoke passes both, together with the single argument, to one
 * of two static helpers chosen by kind. Kind 0 calls
 * GenesisGridKt.gridCollectionSemantics$lambda$0 with a SemanticsScope; any other kind calls
 * MultiStepHealthJourneyItemCompletionScreenKt.bindRichTextItem with a RichText.
 */
package life.league.genesis.core.alpha.component.grid;

import semantics.SemanticsScope;

import java.util.List;

import life.league.genesis.commons.widget.text.RichText;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.MultiStepHealthJourneyItemCompletionScreenKt;

import kotlin.jvm.functions.Function1;

public final class GridItemLambda implements Function1 {
    public final int kind;
    public final List $items;
    public final int $index;

    /**
     * The index comes before kind. GridItemLambda(list, 2, 0) gives index 2 and kind 0.
     */
    public GridItemLambda(List list, int i, int i2) {
        this.kind = i2;
        this.$items = list;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list and index are passed on as they are; this class never reads the list or checks
        // the index against its size.
        switch (this.kind) {
            case 0:
                SemanticsScope gridCollection = (SemanticsScope) obj;
                return GenesisGridKt.gridCollectionSemantics$lambda$0(this.$items, this.$index, gridCollection);
            // Every nonzero kind expects a RichText argument.
            default:
                RichText richTextItem = (RichText) obj;
                return MultiStepHealthJourneyItemCompletionScreenKt.bindRichTextItem(this.$items, this.$index, richTextItem);
        }
    }
}
