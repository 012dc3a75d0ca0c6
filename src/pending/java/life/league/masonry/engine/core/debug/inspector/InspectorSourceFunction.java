/*
 * Single-argument callback over one d1_2 source that routes label and node layout events, plus
 * node selection, to five handlers. The case index picks the handler, and p1 is cast to the type
 * that handler expects.
 */
package life.league.masonry.engine.core.debug.inspector;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function1;

import x2.x_2;

import x3.l;

public final class InspectorSourceFunction implements Function1 {

    public final d1_2 source;
    public final int caseIndex;
    public InspectorSourceFunction(int captured, d1_2 leftModifier) {
        this.caseIndex = captured;
        this.source = leftModifier;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0 and 2 expect an l, cases 1 and 3 expect an x_2, and any other index expects a
        // String node key. An argument of the wrong type throws ClassCastException.
        switch (this.caseIndex) {
            case 0: return MasonryDebugWrapperKt.updateLabelOffset(this.source, (l) p1);
            case 1: return MasonryDebugWrapperKt.onLabelBoundsChanged(this.source, (x_2) p1);
            case 2: return MasonryDebugWrapperKt.updateLabelSize(this.source, (l) p1);
            case 3: return MasonryDebugWrapperKt.onNodeBoundsChanged(this.source, (x_2) p1);
            default: return MasonryNodeTreeGraphKt.toggleSelectedNode(this.source, (String) p1);
        }
    }

}
