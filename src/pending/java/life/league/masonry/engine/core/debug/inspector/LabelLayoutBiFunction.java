/*
 * Composable callback that renders one labelled tree detail entry from two strings and three ints.
 * Index 0 renders an action detail field and any other index renders a detail row. Both receive
 * the same arguments, then the Composer and the unboxed int from p2.
 */
package life.league.masonry.engine.core.debug.inspector;

import kotlin.jvm.functions.Function2;

public final class LabelLayoutBiFunction implements Function2 {

    public final int caseIndex;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final String label;
    public final String tag;
    /**
     * The parameters map in order to label, tag, columns, rows and spacing, and the sixth one is
     * the case index.
     */
    public LabelLayoutBiFunction(String str, String str2, int update, int slotIndent, int slotIndent2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = str;
        this.tag = str2;
        this.columns = update;
        this.rows = slotIndent;
        this.spacing = slotIndent2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: return MasonryNodeTreeGraphKt.renderTreeActionDetailField(this.label, this.tag, this.columns, this.rows, this.spacing, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default: return MasonryNodeTreeGraphKt.renderTreeDetailRow(this.label, this.tag, this.columns, this.rows, this.spacing, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

}
