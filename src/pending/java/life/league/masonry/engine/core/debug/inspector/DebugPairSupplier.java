/*
 * Defers one of three debug-inspector actions until invoke, which picks it by caseIndex and passes
 * the two stored objects cast to the types that action needs.
 */
package life.league.masonry.engine.core.debug.inspector;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebugPairSupplier implements Function0 {
    /**
     * first and second are kept untyped, so their runtime types must match the case chosen by
     * caseIndex, or invoke throws ClassCastException rather than the constructor.
     */
    public final Object first;
    public final Object second;

    public final int caseIndex;
    public DebugPairSupplier(int index, Object first, Object second) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:  return MasonryDebugWrapperKt.toggleActionSelection((DebugActionDetails) this.first, (d1_2) this.second);
            case 1:  return MasonryNodeTreeGraphKt.onNodeClick((Function1) this.first, (TreeGraphNode) this.second);
            // The default branch passes second before first and reads first as a String. In case
            // 0, first holds DebugActionDetails.
            default: return MasonryNodeTreeGraphKt.toggleActionSelection((d1_2) this.second, (String) this.first);
        }
    }

}
