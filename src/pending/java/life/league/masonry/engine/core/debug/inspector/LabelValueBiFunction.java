/*
 * Composable callback for the tree action details panel that captures a label, an untyped value
 * and an int. Index 0 and every other index call two variants with identical arguments.
 */
package life.league.masonry.engine.core.debug.inspector;

import kotlin.jvm.functions.Function2;

public final class LabelValueBiFunction implements Function2 {

    public final int caseIndex;
    public final int flags;
    public final Object value;
    public final String label;
    /**
     * The case index is the third argument and flags is the second, which reverses the field
     * order, so the two ints are easy to swap by mistake.
     */
    public LabelValueBiFunction(String str, int slot, int captured, Object obj) {
        this.caseIndex = captured;
        this.label = str;
        this.value = obj;
        this.flags = slot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:  return MasonryNodeTreeGraphKt.renderTreeActionDetailsPanel(this.label, this.value, this.flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default: return MasonryNodeTreeGraphKt.renderTreeActionDetailsPanelAt(this.label, this.value, this.flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

}
