/*
 * Zero-argument callback over one d1_2 source. The case index picks opening the tree graph dialog
 * (0), dismissing it (1) or clearing the selected node (any other value), and each call repeats
 * that action on the same source.
 */
package life.league.masonry.engine.core.debug.inspector;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function0;

public final class DebugSourceSupplier implements Function0 {

    public final int caseIndex;
    public final d1_2 source;
    public DebugSourceSupplier(int index, d1_2 source) {
        this.caseIndex = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:  return MasonryDebugWrapperKt.openTreeGraphDialog(this.source);
            case 1:  return MasonryDebugWrapperKt.dismissTreeGraphDialog(this.source);
            default: return MasonryNodeTreeGraphKt.clearSelectedNode(this.source);
        }
    }

}
